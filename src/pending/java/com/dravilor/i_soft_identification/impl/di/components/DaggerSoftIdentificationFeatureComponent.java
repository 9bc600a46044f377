package com.dravilor.i_soft_identification.impl.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureStarter;
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies;
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureStarterImpl;
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationApi;
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationDataSourceImpl;
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationDataSourceImpl_Factory;
import com.dravilor.i_soft_identification.impl.di.modules.SoftIdentificationNetworkModule;
import com.dravilor.i_soft_identification.impl.di.modules.SoftIdentificationNetworkModule_ProvideAuthApiServiceFactory;
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCaseImpl;
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCaseImpl_Factory;
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCaseImpl;
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCaseImpl_Factory;
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity;
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity_MembersInjector;
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationViewModel;
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationViewModel_Factory;
import com.dravilor.i_soft_identification.impl.util.ViewModelFactory;
import com.dravilor.i_soft_identification.impl.util.ViewModelFactory_Factory;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the soft identification graph. Instances come only from builder(), since the
 * constructor is private.
 */
public final class DaggerSoftIdentificationFeatureComponent {
  private DaggerSoftIdentificationFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SoftIdentificationNetworkModule softIdentificationNetworkModule;

    private SoftIdentificationFeatureDependencies softIdentificationFeatureDependencies;

    private Builder() {
    }

    public Builder softIdentificationNetworkModule(
        SoftIdentificationNetworkModule softIdentificationNetworkModule) {
      // Both setters reject null with NullPointerException right away, not at build().
      this.softIdentificationNetworkModule = Preconditions.checkNotNull(softIdentificationNetworkModule);
      return this;
    }

    public Builder softIdentificationFeatureDependencies(
        SoftIdentificationFeatureDependencies softIdentificationFeatureDependencies) {
      this.softIdentificationFeatureDependencies = Preconditions.checkNotNull(softIdentificationFeatureDependencies);
      return this;
    }

    public SoftIdentificationFeatureComponent build() {
      // The network module is optional, and a default instance is created when none was set.
      if (softIdentificationNetworkModule == null) {
        this.softIdentificationNetworkModule = new SoftIdentificationNetworkModule();
      }
      // The dependencies are required. build() throws IllegalStateException if
      // softIdentificationFeatureDependencies was never set.
      Preconditions.checkBuilderRequirement(softIdentificationFeatureDependencies, SoftIdentificationFeatureDependencies.class);
      return new SoftIdentificationFeatureComponentImpl(softIdentificationNetworkModule, softIdentificationFeatureDependencies);
    }
  }

  private static final class SoftIdentificationFeatureComponentImpl extends SoftIdentificationFeatureComponent {
    private final SoftIdentificationFeatureComponentImpl softIdentificationFeatureComponentImpl = this;

    private Provider<SoftIdentificationApi> provideAuthApiServiceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SoftIdentificationDataSourceImpl> softIdentificationDataSourceImplProvider;

    private Provider<IdentificationConfirmUseCaseImpl> identificationConfirmUseCaseImplProvider;

    private Provider<IdentificationStartUseCaseImpl> identificationStartUseCaseImplProvider;

    private Provider<IpakLocaleManager> ipakLocaleManagerProvider;

    private Provider<SoftIdentificationViewModel> softIdentificationViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SoftIdentificationFeatureComponentImpl(
        SoftIdentificationNetworkModule softIdentificationNetworkModuleParam,
        SoftIdentificationFeatureDependencies softIdentificationFeatureDependenciesParam) {

      initialize(softIdentificationNetworkModuleParam, softIdentificationFeatureDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SoftIdentificationNetworkModule softIdentificationNetworkModuleParam,
        final SoftIdentificationFeatureDependencies softIdentificationFeatureDependenciesParam) {
      // Order matters: each provider is built from ones assigned above it. Moving a line up would
      // pass a still-null field into a factory.
      this.retrofitProvider = new RetrofitProvider(softIdentificationFeatureDependenciesParam);
      this.provideAuthApiServiceProvider = SoftIdentificationNetworkModule_ProvideAuthApiServiceFactory.create(softIdentificationNetworkModuleParam, retrofitProvider);
      this.softIdentificationDataSourceImplProvider = SoftIdentificationDataSourceImpl_Factory.create(provideAuthApiServiceProvider);
      this.identificationConfirmUseCaseImplProvider = IdentificationConfirmUseCaseImpl_Factory.create((javax.inject.Provider) softIdentificationDataSourceImplProvider);
      this.identificationStartUseCaseImplProvider = IdentificationStartUseCaseImpl_Factory.create((javax.inject.Provider) softIdentificationDataSourceImplProvider);
      this.ipakLocaleManagerProvider = new IpakLocaleManagerProvider(softIdentificationFeatureDependenciesParam);
      this.softIdentificationViewModelProvider = SoftIdentificationViewModel_Factory.create((javax.inject.Provider) identificationConfirmUseCaseImplProvider, (javax.inject.Provider) identificationStartUseCaseImplProvider, ipakLocaleManagerProvider);
      // One-entry map keyed by the ViewModel class. The raw Provider cast lets the typed view
      // model provider go in as a map value.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(SoftIdentificationViewModel.class, ((Provider) softIdentificationViewModelProvider)).build();
      // Only this provider is wrapped in DoubleCheck, so one ViewModelFactory is created per
      // component and reused. The unscoped providers above build new instances on each get(), e.g.
      // a new data source per use case.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public SoftIdentificationFeatureStarter softIdentificationFeatureStarter() {
      // A new starter is returned on every call; it is not cached in the component.
      return new SoftIdentificationFeatureStarterImpl();
    }

    @Override
    public void inject$app_googlePlayRelease(SoftIdentificationActivity activity) {
      injectSoftIdentificationActivity(activity);
    }

    @CanIgnoreReturnValue
    private SoftIdentificationActivity injectSoftIdentificationActivity(
        SoftIdentificationActivity instance) {
      // Every activity injected through this component receives the same ViewModelFactory
      // instance.
      SoftIdentificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final SoftIdentificationFeatureDependencies softIdentificationFeatureDependencies;

      RetrofitProvider(
          SoftIdentificationFeatureDependencies softIdentificationFeatureDependenciesParam) {
        this.softIdentificationFeatureDependencies = softIdentificationFeatureDependenciesParam;
      }

      @Override
      public Retrofit get() {
        // Retrofit is read from the dependencies on each get(), not once at build time. A null
        // result throws NullPointerException instead of entering the graph.
        return Preconditions.checkNotNullFromComponent(softIdentificationFeatureDependencies.retrofit());
      }
    }

    private static final class IpakLocaleManagerProvider implements Provider<IpakLocaleManager> {
      private final SoftIdentificationFeatureDependencies softIdentificationFeatureDependencies;

      IpakLocaleManagerProvider(
          SoftIdentificationFeatureDependencies softIdentificationFeatureDependenciesParam) {
        this.softIdentificationFeatureDependencies = softIdentificationFeatureDependenciesParam;
      }

      @Override
      public IpakLocaleManager get() {
        // The locale manager is fetched from the dependencies on each get(). A null return throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(softIdentificationFeatureDependencies.ipakLocaleManager());
      }
    }
  }
}
