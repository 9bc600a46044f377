/*
 * Supplies an IpakQrParser from UtilModule.provideQrParser, which takes no arguments; get forwards
 * to the static provideQrParser.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.parser.IpakQrParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideQrParserFactory implements Factory<IpakQrParser> {
  private final UtilModule module;

  public UtilModule_ProvideQrParserFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public IpakQrParser get() {
    return provideQrParser(module);
  }

  public static UtilModule_ProvideQrParserFactory create(UtilModule module) {
    return new UtilModule_ProvideQrParserFactory(module);
  }

  public static IpakQrParser provideQrParser(UtilModule instance) {
    // The module is consulted on every call without caching here, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQrParser());
  }
}
