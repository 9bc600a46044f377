/*
 * Supplies a PasswordUtil from UtilModule.providePasswordUtil, which needs no other dependency;
 * get and the static providePasswordUtil take the same path.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.PasswordUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidePasswordUtilFactory implements Factory<PasswordUtil> {
  private final UtilModule module;

  public UtilModule_ProvidePasswordUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public PasswordUtil get() {
    return providePasswordUtil(module);
  }

  public static UtilModule_ProvidePasswordUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidePasswordUtilFactory(module);
  }

  public static PasswordUtil providePasswordUtil(UtilModule instance) {
    // Nothing is cached here, so each call reaches the module; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordUtil());
  }
}
