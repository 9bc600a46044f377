/*
 * Supplies a Retrofit to the injection graph by taking an OkHttpClient, a BaseUrlProvider and a
 * Gson from their providers and passing them to
 * RetrofitModule.provideRetrofitAuthorized$network_googlePlayRelease. The static create method
 * wires the factory once, get repeats the lookup on every call, and the static provide method
 * applies the same null check for callers that already hold the three values.
 */
package com.dravilor.network.di;

import com.google.gson.Gson;
import com.dravilor.baseurlprovider.api.BaseUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory implements Factory<Retrofit> {
  /**
   * Kept for the factory's lifetime, so every get call goes through this one module object.
   */
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory(
      RetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers again, in argument order (client, base URL provider,
    // Gson), and calls the module anew; this class caches nothing.
    return provideRetrofitAuthorized$network_googlePlayRelease(module, clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory(module, clientProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitAuthorized$network_googlePlayRelease(RetrofitModule instance,
      OkHttpClient client, BaseUrlProvider baseUrlProvider, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Retrofit never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuthorized$network_googlePlayRelease(client, baseUrlProvider, gson));
  }
}
