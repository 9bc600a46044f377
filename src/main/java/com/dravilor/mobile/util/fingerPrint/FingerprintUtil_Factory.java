/*
 * Builds FingerprintUtil for Dagger from three providers. create stores them, and get asks each
 * provider for a value on every call, then hands those values to newInstance, which calls the
 * constructor. This class caches nothing, so any reuse of instances depends on the providers or
 * the enclosing component.
 */
package com.dravilor.mobile.util.fingerPrint;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FingerprintUtil_Factory implements Factory<FingerprintUtil> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public FingerprintUtil_Factory(Provider<ResUtil> resUtilProvider,
      Provider<Context> contextProvider, Provider<BiometricManager> biometricManagerProvider) {
    this.resUtilProvider = resUtilProvider;
    this.contextProvider = contextProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public FingerprintUtil get() {
    // Providers are read in the constructor's parameter order (resource utility, context,
    // biometric manager), which must stay in step with that constructor.
    return newInstance(resUtilProvider.get(), contextProvider.get(), biometricManagerProvider.get());
  }

  public static FingerprintUtil_Factory create(Provider<ResUtil> resUtilProvider,
      Provider<Context> contextProvider, Provider<BiometricManager> biometricManagerProvider) {
    return new FingerprintUtil_Factory(resUtilProvider, contextProvider, biometricManagerProvider);
  }

  // Builds the object from values already in hand, without going through providers.
  public static FingerprintUtil newInstance(ResUtil resUtil, Context context,
      BiometricManager biometricManager) {
    return new FingerprintUtil(resUtil, context, biometricManager);
  }
}
