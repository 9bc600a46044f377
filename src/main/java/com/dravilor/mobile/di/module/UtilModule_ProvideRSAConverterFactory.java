/*
 * Supplies an RSAConvertor from UtilModule.provideRSAConverter with no dependencies; both get and
 * the static provideRSAConverter end in the same module call.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.security.RSAConvertor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideRSAConverterFactory implements Factory<RSAConvertor> {
  private final UtilModule module;

  public UtilModule_ProvideRSAConverterFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public RSAConvertor get() {
    return provideRSAConverter(module);
  }

  public static UtilModule_ProvideRSAConverterFactory create(UtilModule module) {
    return new UtilModule_ProvideRSAConverterFactory(module);
  }

  public static RSAConvertor provideRSAConverter(UtilModule instance) {
    // A null from the module throws NullPointerException, and no instance is held by this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRSAConverter());
  }
}
