/*
 * Supplies a third Retrofit binding by passing a client, a BaseUrlProvider and a Gson, each taken
 * from its provider, to RetrofitModule.provideRetrofitWithoutConverter$network_googlePlayRelease.
 * All three providers are held as fields and read only when get runs, so the graph can wire this
 * factory before any of those objects exist. The static provide method checks the module's result
 * for null, and get returns whatever that method yields.
 */
package com.dravilor.network.di;

import com.google.gson.Gson;
import com.dravilor.baseurlprovider.api.BaseUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory(
      RetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is fetched and passed on here exactly as in the other Retrofit factories; what the
    // module method does with it is decided there.
    return provideRetrofitWithoutConverter$network_googlePlayRelease(module, clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory(module, clientProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitWithoutConverter$network_googlePlayRelease(
      RetrofitModule instance, OkHttpClient client, BaseUrlProvider baseUrlProvider, Gson gson) {
    // Throws NullPointerException if the module returns null, keeping the non-null guarantee of
    // this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithoutConverter$network_googlePlayRelease(client, baseUrlProvider, gson));
  }
}
