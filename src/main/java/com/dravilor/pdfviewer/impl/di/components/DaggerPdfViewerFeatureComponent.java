/*
 * Assembles the PDF viewer feature's object graph. A Builder collects the required
 * PdfViewerFeatureDependencies and an optional PdfViewerNetworkModule, and build creates the
 * component implementation. Its constructor wires a chain of providers once: Retrofit from the
 * dependencies feeds the network module's API service, which feeds the data source; that data
 * source and FileUtils then feed the use case, which feeds the view model provider. That view
 * model provider is registered in a one-entry map behind a single cached ViewModelFactory. The
 * component then hands out that factory and fills the activity's injected fields from it and from
 * the dependencies.
 */
package com.dravilor.pdfviewer.impl.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.callatia.file.api.FileUtils;
import com.dravilor.pdfviewer.api.PdfViewerFeatureStarter;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureStarterImpl;
import com.dravilor.pdfviewer.impl.data.datasource.PdfViewerDataSourceImpl;
import com.dravilor.pdfviewer.impl.data.datasource.PdfViewerDataSourceImpl_Factory;
import com.dravilor.pdfviewer.impl.data.service.PdfViewerApiService;
import com.dravilor.pdfviewer.impl.data.usecase.ProcessPdfFileUseCaseImpl;
import com.dravilor.pdfviewer.impl.data.usecase.ProcessPdfFileUseCaseImpl_Factory;
import com.dravilor.pdfviewer.impl.di.modules.PdfViewerNetworkModule;
import com.dravilor.pdfviewer.impl.di.modules.PdfViewerNetworkModule_ProvidePdfViewerApiServiceFactory;
import com.dravilor.pdfviewer.impl.ui.activity.PdfViewerActivity;
import com.dravilor.pdfviewer.impl.ui.activity.PdfViewerActivity_MembersInjector;
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerViewModel;
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerViewModel_Factory;
import com.dravilor.pdfviewer.impl.utils.ViewModelFactory;
import com.dravilor.pdfviewer.impl.utils.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerPdfViewerFeatureComponent {
    private DaggerPdfViewerFeatureComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder for chaining.
     */
    public static final class Builder {
        private PdfViewerFeatureDependencies pdfViewerFeatureDependencies;
        private PdfViewerNetworkModule pdfViewerNetworkModule;

        private Builder() {
        }

        public Builder pdfViewerNetworkModule(PdfViewerNetworkModule pdfViewerNetworkModule) {
            this.pdfViewerNetworkModule = Preconditions.checkNotNull(pdfViewerNetworkModule);
            return this;
        }

        public Builder pdfViewerFeatureDependencies(PdfViewerFeatureDependencies pdfViewerFeatureDependencies) {
            this.pdfViewerFeatureDependencies = Preconditions.checkNotNull(pdfViewerFeatureDependencies);
            return this;
        }

        /**
         * The network module defaults to a new instance, but the dependencies are required:
         * checkBuilderRequirement fails the build if they were never set.
         */
        public PdfViewerFeatureComponent build() {
            if (this.pdfViewerNetworkModule == null) {
                this.pdfViewerNetworkModule = new PdfViewerNetworkModule();
            }
            Preconditions.checkBuilderRequirement(this.pdfViewerFeatureDependencies, PdfViewerFeatureDependencies.class);
            return new PdfViewerFeatureComponentImpl(this.pdfViewerNetworkModule, this.pdfViewerFeatureDependencies);
        }
    }

    private static final class PdfViewerFeatureComponentImpl extends PdfViewerFeatureComponent {
        private Provider<FileUtils> fileUtilsProvider;
        private Provider mapOfClassOfAndProviderOfViewModelProvider;
        private final PdfViewerFeatureComponentImpl pdfViewerFeatureComponentImpl;
        private Provider<PdfViewerDataSourceImpl> pdfViewerDataSourceImplProvider;
        private final PdfViewerFeatureDependencies pdfViewerFeatureDependencies;
        private Provider<PdfViewerViewModel> pdfViewerViewModelProvider;
        private Provider<ProcessPdfFileUseCaseImpl> processPdfFileUseCaseImplProvider;
        private Provider<PdfViewerApiService> providePdfViewerApiServiceProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Keeps the dependencies for the injection method, which reads the managers from them on
         * each call, then builds the provider chain.
         */
        private PdfViewerFeatureComponentImpl(PdfViewerNetworkModule pdfViewerNetworkModule, PdfViewerFeatureDependencies pdfViewerFeatureDependencies) {
            this.pdfViewerFeatureComponentImpl = this;
            this.pdfViewerFeatureDependencies = pdfViewerFeatureDependencies;
            initialize(pdfViewerNetworkModule, pdfViewerFeatureDependencies);
        }

        /**
         * Adapts retrofit() to a Provider, so Retrofit is requested from the dependencies only
         * when get runs; checkNotNullFromComponent throws if they return null.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final PdfViewerFeatureDependencies pdfViewerFeatureDependencies;

            RetrofitProvider(PdfViewerFeatureDependencies pdfViewerFeatureDependencies) {
                this.pdfViewerFeatureDependencies = pdfViewerFeatureDependencies;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(this.pdfViewerFeatureDependencies.retrofit());
            }
        }

        /**
         * Adapts fileUtils() the same way, with the same lazy lookup and null check.
         */
        private static final class FileUtilsProvider implements Provider<FileUtils> {
            private final PdfViewerFeatureDependencies pdfViewerFeatureDependencies;

            FileUtilsProvider(PdfViewerFeatureDependencies pdfViewerFeatureDependencies) {
                this.pdfViewerFeatureDependencies = pdfViewerFeatureDependencies;
            }

            @Override
            public FileUtils get() {
                return Preconditions.checkNotNullFromComponent(this.pdfViewerFeatureDependencies.fileUtils());
            }
        }

        /**
         * Order matters because each factory captures the provider objects passed to its create.
         * Each provider must be assigned before anything built from it, or a still-null field
         * would be captured. The ViewModelFactory provider is wrapped in DoubleCheck so that one
         * factory is created and cached.
         */
        private void initialize(PdfViewerNetworkModule pdfViewerNetworkModule, PdfViewerFeatureDependencies pdfViewerFeatureDependencies) {
            // Assignments inside the call arguments store each intermediate provider in its field
            // while passing it on.
            this.pdfViewerDataSourceImplProvider = PdfViewerDataSourceImpl_Factory.create(this.providePdfViewerApiServiceProvider = PdfViewerNetworkModule_ProvidePdfViewerApiServiceFactory.create(pdfViewerNetworkModule, this.retrofitProvider = new RetrofitProvider(pdfViewerFeatureDependencies)));
            this.fileUtilsProvider = new FileUtilsProvider(pdfViewerFeatureDependencies);
            // The javax.inject.Provider casts match the create parameter types; the use case and
            // data source providers are unscoped, so each get on them builds new objects.
            this.pdfViewerViewModelProvider = PdfViewerViewModel_Factory.create((javax.inject.Provider) (this.processPdfFileUseCaseImplProvider = ProcessPdfFileUseCaseImpl_Factory.create((javax.inject.Provider) this.pdfViewerDataSourceImplProvider, this.fileUtilsProvider)));
            // Map of view model classes to their providers, consumed by the factory
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(PdfViewerViewModel.class, (Provider) this.pdfViewerViewModelProvider).build()));
        }

        /**
         * Builds a new starter on each call without the factory, since the starter needs no
         * dependencies.
         */
        @Override
        public PdfViewerFeatureStarter pdfViewerFeatureStarter() {
            return new PdfViewerFeatureStarterImpl();
        }

        /**
         * Returns the same ViewModelFactory every time, because its provider is the
         * DoubleCheck-cached one.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory$app_googlePlayRelease() {
            return this.viewModelFactoryProvider.get();
        }

        @Override
        public void inject$app_googlePlayRelease(PdfViewerActivity pdfViewerActivity) {
            injectPdfViewerActivity(pdfViewerActivity);
        }

        /**
         * Sets four activity fields in order: the shared ViewModelFactory, then the locale,
         * error-handler and permission managers fetched from the dependencies at this moment. A
         * null manager throws, leaving the fields set before it in place.
         */
        private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity) {
            PdfViewerActivity_MembersInjector.injectViewModelFactory(pdfViewerActivity, this.viewModelFactoryProvider.get());
            PdfViewerActivity_MembersInjector.injectLocaleManager(pdfViewerActivity, Preconditions.checkNotNullFromComponent(this.pdfViewerFeatureDependencies.localeManager()));
            PdfViewerActivity_MembersInjector.injectErrorHandlerManager(pdfViewerActivity, Preconditions.checkNotNullFromComponent(this.pdfViewerFeatureDependencies.errorHandlerManager()));
            PdfViewerActivity_MembersInjector.injectPermissionManager(pdfViewerActivity, Preconditions.checkNotNullFromComponent(this.pdfViewerFeatureDependencies.permissionManager()));
            return pdfViewerActivity;
        }
    }
}
