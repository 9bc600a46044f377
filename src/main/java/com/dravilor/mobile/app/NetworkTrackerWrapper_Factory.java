/*
 * Produces NetworkTrackerWrapper objects for injection by wrapping whatever NetworkStatusTracker
 * its single provider returns. create builds the factory; get resolves the tracker and then calls
 * newInstance, which invokes the constructor directly.
 */
package com.dravilor.mobile.app;

import com.dravilor.mobile.api.NetworkStatusTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkTrackerWrapper_Factory implements Factory<NetworkTrackerWrapper> {
  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public NetworkTrackerWrapper_Factory(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public NetworkTrackerWrapper get() {
    // Resolves the tracker anew and builds a new wrapper on each call; any sharing comes from the
    // binding, not from this class.
    return newInstance(networkStatusTrackerProvider.get());
  }

  public static NetworkTrackerWrapper_Factory create(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new NetworkTrackerWrapper_Factory(networkStatusTrackerProvider);
  }

  public static NetworkTrackerWrapper newInstance(NetworkStatusTracker networkStatusTracker) {
    return new NetworkTrackerWrapper(networkStatusTracker);
  }
}
