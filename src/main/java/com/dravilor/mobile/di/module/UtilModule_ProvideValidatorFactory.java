/*
 * Supplies a Validator from UtilModule.provideValidator, which takes no arguments; get and the
 * static provideValidator share one code path.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideValidatorFactory implements Factory<Validator> {
  private final UtilModule module;

  public UtilModule_ProvideValidatorFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    return provideValidator(module);
  }

  public static UtilModule_ProvideValidatorFactory create(UtilModule module) {
    return new UtilModule_ProvideValidatorFactory(module);
  }

  public static Validator provideValidator(UtilModule instance) {
    // Nothing is cached here, so each call reaches the module; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidator());
  }
}
