/*
 * Creates SuccessScreenViewModel instances from three providers. get() asks each provider for a
 * value at call time and passes the three to newInstance, so the factory itself caches nothing and
 * each call yields a new view model. create is the form the component uses, and newInstance builds
 * a view model directly from ready values.
 */
package com.aldavik.impl.ui;

import com.google.gson.Gson;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.bd_ui.api.factory.RenderableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessScreenViewModel_Factory implements Factory<SuccessScreenViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RenderableFactory> renderableFactoryProvider;

  public SuccessScreenViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenderableFactory> renderableFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.renderableFactoryProvider = renderableFactoryProvider;
  }

  @Override
  public SuccessScreenViewModel get() {
    // The arguments are evaluated left to right, so Gson is fetched first, then the analytics
    // manager, then the renderable factory.
    return newInstance(gsonProvider.get(), analyticsManagerProvider.get(), renderableFactoryProvider.get());
  }

  public static SuccessScreenViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenderableFactory> renderableFactoryProvider) {
    return new SuccessScreenViewModel_Factory(gsonProvider, analyticsManagerProvider, renderableFactoryProvider);
  }

  public static SuccessScreenViewModel newInstance(Gson gson, AnalyticsManager analyticsManager,
      RenderableFactory renderableFactory) {
    return new SuccessScreenViewModel(gson, analyticsManager, renderableFactory);
  }
}
