/*
 * Supplies a Retrofit by passing an OkHttpClient, a Gson and a Prefs to NetworkModule, resolves
 * all three only when get runs, and rejects a null result.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_googlePlayReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Each of the three Providers is consulted once per get call.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideRetrofit$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Arguments are evaluated left to right, so the client is resolved before Gson and Gson before
   * Prefs; an exception in an earlier Provider stops the later ones from being called.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit$app_googlePlayRelease(module, clientProvider.get(), gsonProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideRetrofit$app_googlePlayReleaseFactory(module, clientProvider, gsonProvider, prefsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit$app_googlePlayRelease(NetworkModule instance,
      OkHttpClient client, Gson gson, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_googlePlayRelease(client, gson, prefs));
  }
}
