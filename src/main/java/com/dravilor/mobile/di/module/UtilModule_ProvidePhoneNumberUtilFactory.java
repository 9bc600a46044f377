/*
 * Supplies a PhoneNumberUtil from UtilModule.providePhoneNumberUtil; get simply calls the static
 * providePhoneNumberUtil, which callers can also invoke with the module directly.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.utils.textUtil.api.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final UtilModule module;

  public UtilModule_ProvidePhoneNumberUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static UtilModule_ProvidePhoneNumberUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(UtilModule instance) {
    // Each call reaches the module again, and a null result throws NullPointerException before any
    // caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil());
  }
}
