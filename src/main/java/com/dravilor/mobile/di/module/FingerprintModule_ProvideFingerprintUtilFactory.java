/*
 * Supplies FingerprintUtil to Dagger from three inputs, a Context, a ResUtil and a
 * BiometricManager, each held as a provider. get() resolves all three in that order and passes
 * them, with the held FingerprintModule, to the static provideFingerprintUtil, which rejects a
 * null result. The BiometricManager input has the type that the BiometricManager factory in this
 * package supplies.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintModule_ProvideFingerprintUtilFactory implements Factory<FingerprintUtil> {
  private final FingerprintModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Resolved last in get(), so if an earlier provider throws, this one is never asked.
   */
  private final Provider<BiometricManager> biometricManagerProvider;

  public FingerprintModule_ProvideFingerprintUtilFactory(FingerprintModule module,
      Provider<Context> contextProvider, Provider<ResUtil> resUtilProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resUtilProvider = resUtilProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public FingerprintUtil get() {
    return provideFingerprintUtil(module, contextProvider.get(), resUtilProvider.get(), biometricManagerProvider.get());
  }

  public static FingerprintModule_ProvideFingerprintUtilFactory create(
      FingerprintModule module, Provider<Context> contextProvider,
      Provider<ResUtil> resUtilProvider, Provider<BiometricManager> biometricManagerProvider) {
    return new FingerprintModule_ProvideFingerprintUtilFactory(module, contextProvider, resUtilProvider, biometricManagerProvider);
  }

  public static FingerprintUtil provideFingerprintUtil(FingerprintModule instance, Context context,
      ResUtil resUtil, BiometricManager biometricManager) {
    // Argument order must match the module method's parameters; NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintUtil(context, resUtil, biometricManager));
  }
}
