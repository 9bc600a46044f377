/*
 * Supplies a SecureApi by having NetworkModule create it from a Retrofit instance, fetched from
 * its Provider at get time, and null-checks the result.
 */
package com.dravilor.mobile.di.module;

import com.seldetec.secure_settings.impl.network.SecureApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSecureApi$app_googlePlayReleaseFactory implements Factory<SecureApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSecureApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Looks up a Retrofit and calls the module again on each call, caching nothing.
   */
  @Override
  public SecureApi get() {
    return provideSecureApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments.
   */
  public static NetworkModule_ProvideSecureApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSecureApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for a caller that already has a Retrofit; a null module result throws
   * NullPointerException.
   */
  public static SecureApi provideSecureApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureApi$app_googlePlayRelease(retrofit));
  }
}
