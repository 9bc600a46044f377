/*
 * Supplies the androidx BiometricManager to Dagger: get() resolves a Context from contextProvider
 * and passes it to FingerprintModule through the static provideBiometricManagerCompat. This is the
 * same type that the FingerprintUtil factory in this package takes as its
 * biometricManagerProvider.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintModule_ProvideBiometricManagerCompatFactory implements Factory<BiometricManager> {
  private final FingerprintModule module;

  private final Provider<Context> contextProvider;

  public FingerprintModule_ProvideBiometricManagerCompatFactory(FingerprintModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // The Context is resolved on each call; nothing is cached here.
    return provideBiometricManagerCompat(module, contextProvider.get());
  }

  public static FingerprintModule_ProvideBiometricManagerCompatFactory create(
      FingerprintModule module, Provider<Context> contextProvider) {
    return new FingerprintModule_ProvideBiometricManagerCompatFactory(module, contextProvider);
  }

  public static BiometricManager provideBiometricManagerCompat(FingerprintModule instance,
      Context context) {
    // A null manager from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricManagerCompat(context));
  }
}
