/*
 * Supplies an NfcCardReader by giving UtilModule.provideNfcCardReader a ResUtil; the constructor
 * and create only store the module and the ResUtil provider, so building this factory does not yet
 * request a ResUtil.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.nfcreader.NfcCardReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideNfcCardReaderFactory implements Factory<NfcCardReader> {
  private final UtilModule module;

  private final Provider<ResUtil> resUtilProvider;

  public UtilModule_ProvideNfcCardReaderFactory(
      UtilModule module,
      Provider<ResUtil> resUtilProvider) {
    this.module = module;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public NfcCardReader get() {
    // ResUtil is pulled from its provider on each call, then the static method runs, which throws
    // NullPointerException if the module returns null.
    return provideNfcCardReader(module, resUtilProvider.get());
  }

  public static UtilModule_ProvideNfcCardReaderFactory create(UtilModule module,
      Provider<ResUtil> resUtilProvider) {
    return new UtilModule_ProvideNfcCardReaderFactory(module, resUtilProvider);
  }

  public static NfcCardReader provideNfcCardReader(UtilModule instance, ResUtil resUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcCardReader(resUtil));
  }
}
