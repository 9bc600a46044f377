/*
 * Builds an OnboardingFeatureDependencies object for the dependency graph. It pulls a Retrofit, a
 * locale manager, an error handler manager and an analytics manager from their providers and
 * passes them to the module's provideAuthFeatureDependencies method. The providers are stored at
 * construction and read only inside get(), so nothing is built until a value is requested. The
 * static methods let callers create the factory, or run the module method directly with ready
 * values.
 */
package com.dravilor.mobile.di.feature.onboarding;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory implements Factory<OnboardingFeatureDependencies> {
  /**
   * Module instance that does the actual construction; this class only gathers its arguments and
   * forwards them.
   */
  private final OnboardingFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory(OnboardingFeatureModule module,
      Provider<Retrofit> retrofitProvider, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingFeatureDependencies get() {
    // Each get() queries every provider again and calls the module again, because nothing is
    // cached here. Whether callers share one instance depends on the providers and the module.
    return provideAuthFeatureDependencies(module, retrofitProvider.get(), localeManagerProvider.get(), errorHandlerManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory create(
      OnboardingFeatureModule module, Provider<Retrofit> retrofitProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory(module, retrofitProvider, localeManagerProvider, errorHandlerManagerProvider, analyticsManagerProvider);
  }

  public static OnboardingFeatureDependencies provideAuthFeatureDependencies(
      OnboardingFeatureModule instance, Retrofit retrofit, IpakLocaleManager localeManager,
      ErrorHandlerManager errorHandlerManager, AnalyticsManager analyticsManager) {
    // A null from the module causes an exception here instead of reaching the code that asked for
    // the dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFeatureDependencies(retrofit, localeManager, errorHandlerManager, analyticsManager));
  }
}
