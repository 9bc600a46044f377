/*
 * Wires the onboarding feature's object graph from a single OnboardingFeatureDependencies supplied
 * through Builder. build() checks that the dependencies were set and constructs the component,
 * whose initialize() links factories into a chain: the dependencies' Retrofit feeds the API
 * service, then the stories data source, the use case and OnboardingViewModel, which sits in a
 * one-entry map behind a cached ViewModelFactory. The component then hands out feature starters
 * and fills an OnboardingFeatureActivity's fields, both drawing the same cached
 * OnBoardingCallback.
 */
package com.dravilor.onboarding.impl.di.components;

import com.dravilor.onboarding.api.OnboardingFeatureStarter;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;
import com.dravilor.onboarding.impl.OnboardingFeatureStarterImpl;
import com.dravilor.onboarding.impl.data.datasource.StoriesDataSourceImpl;
import com.dravilor.onboarding.impl.data.datasource.StoriesDataSourceImpl_Factory;
import com.dravilor.onboarding.impl.data.service.OnboardingApiService;
import com.dravilor.onboarding.impl.data.usecase.GetStoriesUseCaseImpl;
import com.dravilor.onboarding.impl.data.usecase.GetStoriesUseCaseImpl_Factory;
import com.dravilor.onboarding.impl.di.OnBoardingCallback;
import com.dravilor.onboarding.impl.di.OnBoardingCallback_Factory;
import com.dravilor.onboarding.impl.di.modules.OnboardingFeatureModule_ProvideAuthApiServiceFactory;
import com.dravilor.onboarding.impl.ui.OnboardingFeatureActivity;
import com.dravilor.onboarding.impl.ui.OnboardingFeatureActivity_MembersInjector;
import com.dravilor.onboarding.impl.ui.screens.OnboardingViewModel;
import com.dravilor.onboarding.impl.ui.screens.OnboardingViewModel_Factory;
import com.dravilor.onboarding.impl.utils.ViewModelFactory;
import com.dravilor.onboarding.impl.utils.ViewModelFactory_Factory;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerOnboardingFeatureComponent {
  private DaggerOnboardingFeatureComponent() {
  }

  /**
   * Call order is builder(), then onboardingFeatureDependencies(...), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class OnboardingFeatureComponentImpl extends OnboardingFeatureComponent {
    private final OnboardingFeatureDependencies onboardingFeatureDependencies;

    private final OnboardingFeatureComponentImpl onboardingFeatureComponentImpl = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<OnboardingApiService> provideAuthApiServiceProvider;

    private Provider<StoriesDataSourceImpl> storiesDataSourceImplProvider;

    private Provider<GetStoriesUseCaseImpl> getStoriesUseCaseImplProvider;

    private Provider<IpakLocaleManager> localeManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    /**
     * Raw-typed map from view model class to that view model's provider; it holds providers, not
     * view models.
     */
    private Provider mapOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so this component hands one callback instance to every starter and
     * activity it serves.
     */
    private Provider<OnBoardingCallback> onBoardingCallbackProvider;

    private OnboardingFeatureComponentImpl(
        OnboardingFeatureDependencies onboardingFeatureDependenciesParam) {
      this.onboardingFeatureDependencies = onboardingFeatureDependenciesParam;
      // initialize runs in the constructor because both entry points read the provider fields it
      // sets; before it runs they are null.
      initialize(onboardingFeatureDependenciesParam);

    }

    /**
     * A new starter on each call, but its callback comes from the cached provider, so all starters
     * from one component share it.
     */
    private OnboardingFeatureStarterImpl onboardingFeatureStarterImpl() {
      return new OnboardingFeatureStarterImpl(onBoardingCallbackProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final OnboardingFeatureDependencies onboardingFeatureDependenciesParam) {
      // DoubleCheck keeps the first callback made and returns it on every later get().
      this.onBoardingCallbackProvider = DoubleCheck.provider(OnBoardingCallback_Factory.create());
      // These three adapters call into OnboardingFeatureDependencies on each get(), with no
      // caching.
      this.retrofitProvider = new RetrofitProvider(onboardingFeatureDependenciesParam);
      // Each create call captures the provider field assigned just above it, so these assignments
      // must stay in dependency order; swapping two would hand a factory a null provider.
      this.provideAuthApiServiceProvider = OnboardingFeatureModule_ProvideAuthApiServiceFactory.create(retrofitProvider);
      this.storiesDataSourceImplProvider = StoriesDataSourceImpl_Factory.create(provideAuthApiServiceProvider);
      // The raw cast lets a provider of the concrete data source stand where a provider of the
      // StoriesDataSource interface is expected.
      this.getStoriesUseCaseImplProvider = GetStoriesUseCaseImpl_Factory.create((Provider) storiesDataSourceImplProvider);
      this.localeManagerProvider = new LocaleManagerProvider(onboardingFeatureDependenciesParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(onboardingFeatureDependenciesParam);
      // Not wrapped in DoubleCheck, so this component keeps no single view model; the raw javax
      // cast matches the parameter type create takes.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create((javax.inject.Provider) getStoriesUseCaseImplProvider, localeManagerProvider, analyticsManagerProvider);
      // builder(1) sizes the map for its single entry; OnboardingViewModel.class is the key a
      // lookup must use.
      this.mapOf = MapProviderFactory.builder(1).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).build();
      // Cached, so every activity injected by this component receives the same ViewModelFactory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOf));
    }

    @Override
    public OnboardingFeatureStarter onboardingFeatureStarter() {
      return onboardingFeatureStarterImpl();
    }

    @Override
    public void inject$app_googlePlayRelease(OnboardingFeatureActivity activity) {
      injectOnboardingFeatureActivity(activity);
    }

    private OnboardingFeatureActivity injectOnboardingFeatureActivity(
        OnboardingFeatureActivity instance) {
      // Sets the activity's fields in place and returns that same instance.
      OnboardingFeatureActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Locale manager and error handler are read straight from the dependencies, and
      // checkNotNullFromComponent throws NullPointerException if either comes back null.
      OnboardingFeatureActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(onboardingFeatureDependencies.localeManager()));
      OnboardingFeatureActivity_MembersInjector.injectErrorHandlerManager(instance, Preconditions.checkNotNullFromComponent(onboardingFeatureDependencies.errorHandlerManager()));
      // The same callback the starters receive, since its provider is cached.
      OnboardingFeatureActivity_MembersInjector.injectOnBoardingCallback(instance, onBoardingCallbackProvider.get());
      return instance;
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final OnboardingFeatureDependencies onboardingFeatureDependencies;

      RetrofitProvider(OnboardingFeatureDependencies onboardingFeatureDependencies) {
        this.onboardingFeatureDependencies = onboardingFeatureDependencies;
      }

      @Override
      public Retrofit get() {
        // Resolved on each get(), so a null Retrofit fails with NullPointerException when it is
        // requested, not when the component is built.
        return Preconditions.checkNotNullFromComponent(onboardingFeatureDependencies.retrofit());
      }
    }

    private static final class LocaleManagerProvider implements Provider<IpakLocaleManager> {
      private final OnboardingFeatureDependencies onboardingFeatureDependencies;

      LocaleManagerProvider(OnboardingFeatureDependencies onboardingFeatureDependencies) {
        this.onboardingFeatureDependencies = onboardingFeatureDependencies;
      }

      @Override
      public IpakLocaleManager get() {
        return Preconditions.checkNotNullFromComponent(onboardingFeatureDependencies.localeManager());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final OnboardingFeatureDependencies onboardingFeatureDependencies;

      AnalyticsManagerProvider(OnboardingFeatureDependencies onboardingFeatureDependencies) {
        this.onboardingFeatureDependencies = onboardingFeatureDependencies;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(onboardingFeatureDependencies.analyticsManager());
      }
    }
  }

  public static final class Builder {
    private OnboardingFeatureDependencies onboardingFeatureDependencies;

    private Builder() {
    }

    public Builder onboardingFeatureDependencies(
        OnboardingFeatureDependencies onboardingFeatureDependencies) {
      // Rejects null at once with a NullPointerException rather than waiting for build().
      this.onboardingFeatureDependencies = Preconditions.checkNotNull(onboardingFeatureDependencies);
      return this;
    }

    public OnboardingFeatureComponent build() {
      // Throws IllegalStateException if onboardingFeatureDependencies was never called.
      Preconditions.checkBuilderRequirement(onboardingFeatureDependencies, OnboardingFeatureDependencies.class);
      // Each build() yields an independent component with its own cached callback and
      // ViewModelFactory.
      return new OnboardingFeatureComponentImpl(onboardingFeatureDependencies);
    }
  }
}
