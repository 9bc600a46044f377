/*
 * Builds and holds the QR scan feature's object graph using Dagger. The Builder takes an optional
 * network module, which defaults to a new one, and a required dependencies object. The component
 * then links providers in a chain: Retrofit, then API service, then data source, then use case,
 * then view model, then a map keyed by view model class, then the view model factory. Only the
 * factory link is wrapped in DoubleCheck, so it is reused. The other links build new objects on
 * each get. Injecting a QrScanActivity sets that factory and two managers read from the
 * dependencies. Values from the dependencies are null-checked each time they are used.
 */
package com.dravilor.qrscan.impl.di.components;

import com.dravilor.qrscan.api.QrScanFeatureStarter;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;
import com.dravilor.qrscan.impl.QrScanFeatureStarterImpl;
import com.dravilor.qrscan.impl.data.datasource.DeeplinkFromQrDataSourceImpl;
import com.dravilor.qrscan.impl.data.datasource.DeeplinkFromQrDataSourceImpl_Factory;
import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService;
import com.dravilor.qrscan.impl.di.modules.QrScanNetworkModule;
import com.dravilor.qrscan.impl.di.modules.QrScanNetworkModule_ProvideDeeplinkFromApiServiceFactory;
import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCaseImpl;
import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCaseImpl_Factory;
import com.dravilor.qrscan.impl.ui.activity.QrScanActivity;
import com.dravilor.qrscan.impl.ui.activity.QrScanActivity_MembersInjector;
import com.dravilor.qrscan.impl.ui.screen.QrScanViewModel;
import com.dravilor.qrscan.impl.ui.screen.QrScanViewModel_Factory;
import com.dravilor.qrscan.impl.utils.ViewModelFactory;
import com.dravilor.qrscan.impl.utils.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerQrScanFeatureComponent {
  private DaggerQrScanFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Owns the provider chain for one component instance. Each call to builder().build() yields a
   * separate graph with its own cached ViewModelFactory.
   */
  private static final class QrScanFeatureComponentImpl extends QrScanFeatureComponent {
    private final QrScanFeatureDependencies qrScanFeatureDependencies;

    private final QrScanFeatureComponentImpl qrScanFeatureComponentImpl = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<DeeplinkFromQrApiService> provideDeeplinkFromApiServiceProvider;

    private Provider<DeeplinkFromQrDataSourceImpl> deeplinkFromQrDataSourceImplProvider;

    private Provider<ExtractDeeplinkFromQrUseCaseImpl> extractDeeplinkFromQrUseCaseImplProvider;

    private Provider<QrScanViewModel> qrScanViewModelProvider;

    /**
     * Raw Provider for a map from ViewModel class to that view model's provider. This map is what
     * ViewModelFactory is built from.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private QrScanFeatureComponentImpl(QrScanNetworkModule qrScanNetworkModuleParam,
        QrScanFeatureDependencies qrScanFeatureDependenciesParam) {
      this.qrScanFeatureDependencies = qrScanFeatureDependenciesParam;
      // The providers are only wired here, and nothing is created until a get call. Constructing
      // the component therefore never touches Retrofit or the network module's provide method.
      initialize(qrScanNetworkModuleParam, qrScanFeatureDependenciesParam);
    }

    private void initialize(final QrScanNetworkModule qrScanNetworkModuleParam,
        final QrScanFeatureDependencies qrScanFeatureDependenciesParam) {
      // Retrofit is not captured at build time; each get asks the dependencies again.
      this.retrofitProvider = new RetrofitProvider(qrScanFeatureDependenciesParam);
      this.provideDeeplinkFromApiServiceProvider = QrScanNetworkModule_ProvideDeeplinkFromApiServiceFactory.create(qrScanNetworkModuleParam, retrofitProvider);
      this.deeplinkFromQrDataSourceImplProvider = DeeplinkFromQrDataSourceImpl_Factory.create(provideDeeplinkFromApiServiceProvider);
      // These raw casts pass a provider of the implementation type where a provider of the
      // interface type is expected. This works because generic types are erased at runtime.
      this.extractDeeplinkFromQrUseCaseImplProvider = ExtractDeeplinkFromQrUseCaseImpl_Factory.create((Provider) deeplinkFromQrDataSourceImplProvider);
      this.qrScanViewModelProvider = QrScanViewModel_Factory.create((Provider) extractDeeplinkFromQrUseCaseImplProvider);
      // The map has exactly one entry, so QrScanViewModel is the only class it can resolve. Adding
      // a view model means adding another put here and raising the size passed to builder.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(QrScanViewModel.class, (Provider) qrScanViewModelProvider).build();
      // DoubleCheck builds the ViewModelFactory lazily on first get and returns that same instance
      // on later gets. qrScanViewModelProvider is not wrapped, so each request through it creates
      // a new QrScanViewModel.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public QrScanFeatureStarter qrScanFeatureStarter() {
      // Each call returns a new starter that takes no dependencies from this graph.
      return new QrScanFeatureStarterImpl();
    }

    @Override
    public void inject$app_googlePlayRelease(QrScanActivity activity) {
      injectQrScanActivity(activity);
    }

    private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
      // The first injection creates the ViewModelFactory, and every later activity gets the same
      // instance.
      QrScanActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // If the dependencies return null for either manager, checkNotNullFromComponent throws, so
      // the activity is never left half-injected with a null field.
      QrScanActivity_MembersInjector.injectPermissionManager(instance, Preconditions.checkNotNullFromComponent(qrScanFeatureDependencies.permissionManager()));
      QrScanActivity_MembersInjector.injectErrorHandlerManager(instance, Preconditions.checkNotNullFromComponent(qrScanFeatureDependencies.errorHandlerManager()));
      return instance;
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final QrScanFeatureDependencies qrScanFeatureDependenciesParam;

      RetrofitProvider(QrScanFeatureDependencies qrScanFeatureDependenciesParam) {
        this.qrScanFeatureDependenciesParam = qrScanFeatureDependenciesParam;
      }

      @Override
      public Retrofit get() {
        // This runs on every get, so a null from retrofit() fails at the moment the API service is
        // first requested, not at build time.
        return Preconditions.checkNotNullFromComponent(qrScanFeatureDependenciesParam.retrofit());
      }
    }
  }

  public static final class Builder {
    private QrScanNetworkModule qrScanNetworkModuleParam;

    private QrScanFeatureDependencies qrScanFeatureDependenciesParam;

    private Builder() {
    }

    public Builder qrScanNetworkModule(QrScanNetworkModule qrScanNetworkModuleParam) {
      // A null argument throws right away instead of silently falling back to the default module.
      this.qrScanNetworkModuleParam = Preconditions.checkNotNull(qrScanNetworkModuleParam);
      return this;
    }

    public Builder qrScanFeatureDependencies(
        QrScanFeatureDependencies qrScanFeatureDependenciesParam) {
      this.qrScanFeatureDependenciesParam = Preconditions.checkNotNull(qrScanFeatureDependenciesParam);
      return this;
    }

    public QrScanFeatureComponent build() {
      // The network module is optional; if it was never set, a new instance is used.
      if (qrScanNetworkModuleParam == null) {
        this.qrScanNetworkModuleParam = new QrScanNetworkModule();
      }
      // The dependencies are mandatory; build throws IllegalStateException if
      // qrScanFeatureDependencies was never called.
      Preconditions.checkBuilderRequirement(qrScanFeatureDependenciesParam, QrScanFeatureDependencies.class);
      return new QrScanFeatureComponentImpl(qrScanNetworkModuleParam, qrScanFeatureDependenciesParam);
    }
  }
}
