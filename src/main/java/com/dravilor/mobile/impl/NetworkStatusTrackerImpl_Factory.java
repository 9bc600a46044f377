/*
 * Produces NetworkStatusTrackerImpl objects for Dagger from an Android Context provider. get()
 * fetches a Context from the provider each time and builds a new tracker through newInstance.
 * create is the static entry point that wraps a provider.
 */
package com.dravilor.mobile.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusTrackerImpl_Factory implements Factory<NetworkStatusTrackerImpl> {
  private final Provider<Context> contextProvider;

  public NetworkStatusTrackerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusTrackerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusTrackerImpl_Factory(contextProvider);
  }

  public static NetworkStatusTrackerImpl newInstance(Context context) {
    return new NetworkStatusTrackerImpl(context);
  }
}
