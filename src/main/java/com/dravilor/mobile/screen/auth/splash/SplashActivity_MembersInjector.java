/*
 * Fills the three dependency fields of an existing SplashActivity under Dagger's MembersInjector
 * contract. The constructor keeps one Provider per field. injectMembers asks each Provider for a
 * value at injection time and passes it to a static setter that writes the field directly. The
 * setters are public and static, so code can set a single field without building an injector.
 */
package com.dravilor.mobile.screen.auth.splash;

import com.dravilor.auth.api.AuthFeatureApi;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.onboarding.api.OnboardingFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  private final Provider<OnboardingFeatureApi> onbardingFeatureApiProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<OnboardingFeatureApi> onbardingFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authFeatureApiProvider = authFeatureApiProvider;
    this.onbardingFeatureApiProvider = onbardingFeatureApiProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<OnboardingFeatureApi> onbardingFeatureApiProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider, authFeatureApiProvider, onbardingFeatureApiProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each Provider's get() runs once per injected activity, so whether two activities share a
    // value depends on how that Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthFeatureApi(instance, authFeatureApiProvider.get());
    injectOnbardingFeatureApi(instance, onbardingFeatureApiProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory) {
    // This setter and the two below write fields directly, so those SplashActivity fields must
    // stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthFeatureApi(SplashActivity instance, AuthFeatureApi authFeatureApi) {
    instance.authFeatureApi = authFeatureApi;
  }

  public static void injectOnbardingFeatureApi(SplashActivity instance,
      OnboardingFeatureApi onbardingFeatureApi) {
    instance.onbardingFeatureApi = onbardingFeatureApi;
  }
}
