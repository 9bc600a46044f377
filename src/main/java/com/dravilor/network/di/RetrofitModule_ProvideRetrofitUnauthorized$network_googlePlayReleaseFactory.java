/*
 * Supplies a second Retrofit binding: get fetches an OkHttpClient, a BaseUrlProvider and a Gson
 * from its providers and hands them to
 * RetrofitModule.provideRetrofitUnauthorized$network_googlePlayRelease. Its inputs are the same
 * types as the authorized factory's, so the module method alone decides how the two Retrofit
 * results differ. Construction goes through create, and the static provide method does the work
 * that get delegates to.
 */
package com.dravilor.network.di;

import com.google.gson.Gson;
import com.dravilor.baseurlprovider.api.BaseUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory(
      RetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read left to right on every call; if one throws, the later ones are not asked
    // and no Retrofit is built.
    return provideRetrofitUnauthorized$network_googlePlayRelease(module, clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory(module, clientProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitUnauthorized$network_googlePlayRelease(
      RetrofitModule instance, OkHttpClient client, BaseUrlProvider baseUrlProvider, Gson gson) {
    // A null from the module method fails here with NullPointerException instead of being handed
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitUnauthorized$network_googlePlayRelease(client, baseUrlProvider, gson));
  }
}
