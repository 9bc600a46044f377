/*
 * Provides a NetworkTrackerWrapper built around a NetworkStatusTracker. Unlike the object-style
 * modules, AppModule is a real instance passed in at construction, and every call goes through
 * that same instance. get() resolves the tracker Provider and hands both values to the static
 * provideAppTrackersWrapper, which then rejects a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.api.NetworkStatusTracker;
import com.dravilor.mobile.app.NetworkTrackerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppTrackersWrapperFactory implements Factory<NetworkTrackerWrapper> {
  /**
   * The module instance is fixed for the factory's life. Any state it holds is shared by all
   * wrappers it produces.
   */
  private final AppModule module;

  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public AppModule_ProvideAppTrackersWrapperFactory(AppModule module,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.module = module;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public NetworkTrackerWrapper get() {
    // The tracker is fetched at call time, so its Provider decides whether successive wrappers
    // share one tracker.
    return provideAppTrackersWrapper(module, networkStatusTrackerProvider.get());
  }

  public static AppModule_ProvideAppTrackersWrapperFactory create(AppModule module,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new AppModule_ProvideAppTrackersWrapperFactory(module, networkStatusTrackerProvider);
  }

  public static NetworkTrackerWrapper provideAppTrackersWrapper(AppModule instance,
      NetworkStatusTracker networkStatusTracker) {
    // The provides method is invoked on the given instance. A null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppTrackersWrapper(networkStatusTracker));
  }
}
