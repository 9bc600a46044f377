/*
 * Supplies OtherFeatureStarterImpl, which has no dependencies, through one shared factory.
 */
package com.dravilor.other.impl;

import dagger.internal.Factory;

public final class OtherFeatureStarterImpl_Factory implements Factory<OtherFeatureStarterImpl> {
  @Override
  public OtherFeatureStarterImpl get() {
    // Each get() builds a new starter, although the factory itself is shared.
    return newInstance();
  }

  public static OtherFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherFeatureStarterImpl newInstance() {
    return new OtherFeatureStarterImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final OtherFeatureStarterImpl_Factory INSTANCE = new OtherFeatureStarterImpl_Factory();
  }
}
