/*
 * Supplies a PermissionManager from UtilModule.providePermissionsManager with no inputs; the
 * permission checker factory in this package takes this type through a Provider.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.permissions.api.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidePermissionsManagerFactory implements Factory<PermissionManager> {
  private final UtilModule module;

  public UtilModule_ProvidePermissionsManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public PermissionManager get() {
    return providePermissionsManager(module);
  }

  public static UtilModule_ProvidePermissionsManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidePermissionsManagerFactory(module);
  }

  public static PermissionManager providePermissionsManager(UtilModule instance) {
    // A null from the module throws NullPointerException; no instance is kept by this class.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
