/*
 * Dagger factory that builds an IpakEmulatorDetectorImpl from a Context. Each get() takes a
 * Context from the held provider and hands it to newInstance, so every call returns a new detector
 * instance.
 */
package com.seldetec.secure_settings.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpakEmulatorDetectorImpl_Factory implements Factory<IpakEmulatorDetectorImpl> {
  private final Provider<Context> contextProvider;

  public IpakEmulatorDetectorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IpakEmulatorDetectorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IpakEmulatorDetectorImpl_Factory create(Provider<Context> contextProvider) {
    return new IpakEmulatorDetectorImpl_Factory(contextProvider);
  }

  public static IpakEmulatorDetectorImpl newInstance(Context context) {
    return new IpakEmulatorDetectorImpl(context);
  }
}
