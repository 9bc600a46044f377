/*
 * Obtains the AntiFraudLibrary from AntifraudTelecomModule using an Android Context. get()
 * resolves the context provider on each call and passes it to the static provideAntiFraudLibrary,
 * which rejects a null result. The library it supplies is the input the SDK wrapper factory in
 * this package takes.
 */
package com.dravilor.mobile.di.feature.antifraud.telecom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.tbm.antifraudmobilesdk.AntiFraudLibrary;

public final class AntifraudTelecomModule_ProvideAntiFraudLibraryFactory implements Factory<AntiFraudLibrary> {
  private final AntifraudTelecomModule module;

  private final Provider<Context> contextProvider;

  public AntifraudTelecomModule_ProvideAntiFraudLibraryFactory(AntifraudTelecomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AntiFraudLibrary get() {
    return provideAntiFraudLibrary(module, contextProvider.get());
  }

  public static AntifraudTelecomModule_ProvideAntiFraudLibraryFactory create(
      AntifraudTelecomModule module, Provider<Context> contextProvider) {
    return new AntifraudTelecomModule_ProvideAntiFraudLibraryFactory(module, contextProvider);
  }

  public static AntiFraudLibrary provideAntiFraudLibrary(AntifraudTelecomModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null for this context.
    return Preconditions.checkNotNullFromProvides(instance.provideAntiFraudLibrary(context));
  }
}
