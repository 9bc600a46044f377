/*
 * Supplies SuccessPageFeatureStarterImpl objects: create() returns one shared factory, and every
 * get() or newInstance() builds a new starter with no arguments.
 */
package com.aldavik.impl.di.component.featureapi;

import dagger.internal.Factory;

public final class SuccessPageFeatureStarterImpl_Factory implements Factory<SuccessPageFeatureStarterImpl> {
  @Override
  public SuccessPageFeatureStarterImpl get() {
    return newInstance();
  }

  public static SuccessPageFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessPageFeatureStarterImpl newInstance() {
    return new SuccessPageFeatureStarterImpl();
  }

  /**
   * The JVM initializes this holder only on first use, so the shared factory is created lazily
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final SuccessPageFeatureStarterImpl_Factory INSTANCE = new SuccessPageFeatureStarterImpl_Factory();
  }
}
