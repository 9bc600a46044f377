/*
 * Supplies PermissionUtil by calling UtilModule.providePermissionUtil, which takes no
 * dependencies, so the factory holds only the module. Each get() calls the module again through
 * the static helper, which throws NullPointerException on a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.permissions.PermissionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidePermissionUtilFactory implements Factory<PermissionUtil> {
  private final UtilModule module;

  public UtilModule_ProvidePermissionUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public PermissionUtil get() {
    return providePermissionUtil(module);
  }

  public static UtilModule_ProvidePermissionUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidePermissionUtilFactory(module);
  }

  public static PermissionUtil providePermissionUtil(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionUtil());
  }
}
