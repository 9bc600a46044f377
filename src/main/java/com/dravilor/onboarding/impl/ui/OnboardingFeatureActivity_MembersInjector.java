/*
 * Sets four fields on an OnboardingFeatureActivity that are not passed through a constructor: the
 * view-model factory, locale manager, error handler manager and onboarding callback. The injector
 * keeps one provider per field from construction onward. injectMembers asks each provider once and
 * writes the result into the activity's field through a matching static setter. The activity's
 * code that reads these fields depends on this call having already run.
 */
package com.dravilor.onboarding.impl.ui;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.onboarding.impl.di.OnBoardingCallback;
import com.aldavik.app.IpakLocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFeatureActivity_MembersInjector implements MembersInjector<OnboardingFeatureActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<OnBoardingCallback> onBoardingCallbackProvider;

  public OnboardingFeatureActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<OnBoardingCallback> onBoardingCallbackProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.onBoardingCallbackProvider = onBoardingCallbackProvider;
  }

  /**
   * Only wraps the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<OnboardingFeatureActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<OnBoardingCallback> onBoardingCallbackProvider) {
    return new OnboardingFeatureActivity_MembersInjector(viewModelFactoryProvider, localeManagerProvider, errorHandlerManagerProvider, onBoardingCallbackProvider);
  }

  /**
   * Every call queries all four providers again, so injecting two activities asks each provider
   * twice. Whether they receive the same objects depends on the providers' scopes.
   */
  @Override
  public void injectMembers(OnboardingFeatureActivity instance) {
    // The order is fixed: view-model factory first, onboarding callback last. A provider that
    // throws leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectOnBoardingCallback(instance, onBoardingCallbackProvider.get());
  }

  /**
   * The static setters assign fields directly, which works because the activity shares this
   * package. They can also set one field without a full injector.
   */
  public static void injectViewModelFactory(OnboardingFeatureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocaleManager(OnboardingFeatureActivity instance,
      IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectErrorHandlerManager(OnboardingFeatureActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectOnBoardingCallback(OnboardingFeatureActivity instance,
      OnBoardingCallback onBoardingCallback) {
    instance.onBoardingCallback = onBoardingCallback;
  }
}
