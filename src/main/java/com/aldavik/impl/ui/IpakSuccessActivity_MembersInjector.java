/*
 * Assigns the four injectable fields of IpakSuccessActivity. An instance holds one provider per
 * field, and injectMembers asks each for a value in turn: view-model factory, locale manager,
 * deeplink navigator, main-activity starter. The static methods each write one field with a ready
 * value, and the component calls these directly with values it has already null-checked. Because
 * the fields are assigned directly, they must stay visible inside this package.
 */
package com.aldavik.impl.ui;

import com.dravilor.mobile.app_navigator.DeeplinkNavigator;
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.impl.di.component.module.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSuccessActivity_MembersInjector implements MembersInjector<IpakSuccessActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<OpenMainActivityFeatureStarter> mainActivityStarterProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public IpakSuccessActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<OpenMainActivityFeatureStarter> mainActivityStarterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.mainActivityStarterProvider = mainActivityStarterProvider;
  }

  public static MembersInjector<IpakSuccessActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<OpenMainActivityFeatureStarter> mainActivityStarterProvider) {
    return new IpakSuccessActivity_MembersInjector(viewModelFactoryProvider, localeManagerProvider, deeplinkNavigatorProvider, mainActivityStarterProvider);
  }

  @Override
  public void injectMembers(IpakSuccessActivity instance) {
    // Every injection calls get on each provider again; whether the same object comes back depends
    // on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectMainActivityStarter(instance, mainActivityStarterProvider.get());
  }

  /**
   * Stores whatever value it is given, null included; any null check happens in the caller.
   */
  public static void injectViewModelFactory(IpakSuccessActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocaleManager(IpakSuccessActivity instance,
      IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectDeeplinkNavigator(IpakSuccessActivity instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectMainActivityStarter(IpakSuccessActivity instance,
      OpenMainActivityFeatureStarter mainActivityStarter) {
    instance.mainActivityStarter = mainActivityStarter;
  }
}
