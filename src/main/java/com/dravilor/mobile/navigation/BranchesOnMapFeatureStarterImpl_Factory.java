/*
 * Factory for BranchesOnMapFeatureStarterImpl, which is built with a no-argument constructor. The
 * factory itself is a single shared object reached through create.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class BranchesOnMapFeatureStarterImpl_Factory implements Factory<BranchesOnMapFeatureStarterImpl> {
  @Override
  public BranchesOnMapFeatureStarterImpl get() {
    // Returns a distinct starter on each call, unlike create, which returns the shared factory.
    return newInstance();
  }

  public static BranchesOnMapFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchesOnMapFeatureStarterImpl newInstance() {
    return new BranchesOnMapFeatureStarterImpl();
  }

  private static final class InstanceHolder {
    private static final BranchesOnMapFeatureStarterImpl_Factory INSTANCE = new BranchesOnMapFeatureStarterImpl_Factory();
  }
}
