/*
 * Supplies a LogUtil from UtilModule.provideLogger, with get delegating to the static
 * provideLogger so both entry points behave the same.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.LogUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideLoggerFactory implements Factory<LogUtil> {
  private final UtilModule module;

  public UtilModule_ProvideLoggerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public LogUtil get() {
    return provideLogger(module);
  }

  public static UtilModule_ProvideLoggerFactory create(UtilModule module) {
    return new UtilModule_ProvideLoggerFactory(module);
  }

  public static LogUtil provideLogger(UtilModule instance) {
    // The module is asked on every call; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
