/*
 * Wraps an AntiFraudLibrary into an AntifraudTelecomSdkWrapper through AntifraudTelecomModule,
 * sitting between the library factory and the manager factory in this package. get() resolves the
 * library provider on every call, so a new library may be built each time unless that provider
 * reuses one, then hands it to the static method.
 */
package com.dravilor.mobile.di.feature.antifraud.telecom;

import com.dravilor.antifraud.impl.AntifraudTelecomSdkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.tbm.antifraudmobilesdk.AntiFraudLibrary;

public final class AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory implements Factory<AntifraudTelecomSdkWrapper> {
  private final AntifraudTelecomModule module;

  private final Provider<AntiFraudLibrary> antiFraudLibraryProvider;

  public AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory(
      AntifraudTelecomModule module, Provider<AntiFraudLibrary> antiFraudLibraryProvider) {
    this.module = module;
    this.antiFraudLibraryProvider = antiFraudLibraryProvider;
  }

  @Override
  public AntifraudTelecomSdkWrapper get() {
    return provideAntifraudTelecomSdkWrapper(module, antiFraudLibraryProvider.get());
  }

  public static AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory create(
      AntifraudTelecomModule module, Provider<AntiFraudLibrary> antiFraudLibraryProvider) {
    return new AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory(module, antiFraudLibraryProvider);
  }

  public static AntifraudTelecomSdkWrapper provideAntifraudTelecomSdkWrapper(
      AntifraudTelecomModule instance, AntiFraudLibrary antiFraudLibrary) {
    // checkNotNullFromProvides turns a null wrapper from the module into a NullPointerException,
    // so the manager factory never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAntifraudTelecomSdkWrapper(antiFraudLibrary));
  }
}
