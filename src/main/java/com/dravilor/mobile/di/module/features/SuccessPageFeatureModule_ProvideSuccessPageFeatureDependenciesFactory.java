/*
 * Assembles the SuccessPageFeatureDependencies bundle from six collaborators and passes them to
 * SuccessPageFeatureModule. The collaborators are Gson, analytics, locale handling, deeplink
 * navigation, main-activity starting and renderable creation. The bundle type it returns is the
 * one the SuccessPageFeatureApi factory beside it consumes, which places this factory one step
 * before the feature itself. Each get() pulls fresh values from all six providers and calls the
 * module once. It holds no state beyond the module and the providers.
 */
package com.dravilor.mobile.di.module.features;

import com.google.gson.Gson;
import com.dravilor.mobile.app_navigator.DeeplinkNavigator;
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.bd_ui.api.factory.RenderableFactory;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory implements Factory<SuccessPageFeatureDependencies> {
  /**
   * Its provideSuccessPageFeatureDependencies method does the actual construction, so it is stored
   * for get() to delegate to.
   */
  private final SuccessPageFeatureModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider;

  private final Provider<RenderableFactory> renderableFactoryProvider;

  /**
   * The providers are only stored here, not called, so building the factory resolves none of the
   * six dependencies.
   */
  public SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory(
      SuccessPageFeatureModule module, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider,
      Provider<RenderableFactory> renderableFactoryProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.openMainActivityFeatureStarterProvider = openMainActivityFeatureStarterProvider;
    this.renderableFactoryProvider = renderableFactoryProvider;
  }

  @Override
  public SuccessPageFeatureDependencies get() {
    // Providers are resolved in declared order, Gson first and RenderableFactory last, and the
    // module receives them in that same position. If a parameter is added or reordered, the
    // argument order here, in the static method and in the module must stay aligned, since two
    // dependencies of the same type would not be caught by the compiler.
    return provideSuccessPageFeatureDependencies(module, gsonProvider.get(), analyticsManagerProvider.get(), localeManagerProvider.get(), deeplinkNavigatorProvider.get(), openMainActivityFeatureStarterProvider.get(), renderableFactoryProvider.get());
  }

  /**
   * Static way to build the factory for whoever wires the graph; it does nothing beyond the
   * constructor.
   */
  public static SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory create(
      SuccessPageFeatureModule module, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider,
      Provider<RenderableFactory> renderableFactoryProvider) {
    return new SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory(module, gsonProvider, analyticsManagerProvider, localeManagerProvider, deeplinkNavigatorProvider, openMainActivityFeatureStarterProvider, renderableFactoryProvider);
  }

  public static SuccessPageFeatureDependencies provideSuccessPageFeatureDependencies(
      SuccessPageFeatureModule instance, Gson gson, AnalyticsManager analyticsManager,
      IpakLocaleManager localeManager, DeeplinkNavigator deeplinkNavigator,
      OpenMainActivityFeatureStarter openMainActivityFeatureStarter,
      RenderableFactory renderableFactory) {
    // A null bundle from the module raises an exception here, so any consumer of
    // SuccessPageFeatureDependencies is never handed null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuccessPageFeatureDependencies(gson, analyticsManager, localeManager, deeplinkNavigator, openMainActivityFeatureStarter, renderableFactory));
  }
}
