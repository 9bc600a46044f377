/*
 * Exposes SoftIdentificationApi, a type from the i_soft_identification package, to the graph. It
 * passes a Retrofit from its provider to
 * NetworkModule.provideSoftIdentificationApi$app_googlePlayRelease. create builds the factory for
 * the component, get() resolves Retrofit at call time, and the static helper checks the module's
 * result for null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.i_soft_identification.data.SoftIdentificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSoftIdentificationApi$app_googlePlayReleaseFactory implements Factory<SoftIdentificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSoftIdentificationApi$app_googlePlayReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoftIdentificationApi get() {
    // Retrofit is fetched here, not in the constructor, so building the factory never forces
    // Retrofit to exist.
    return provideSoftIdentificationApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSoftIdentificationApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSoftIdentificationApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static SoftIdentificationApi provideSoftIdentificationApi$app_googlePlayRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoftIdentificationApi$app_googlePlayRelease(retrofit));
  }
}
