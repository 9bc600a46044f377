/*
 * Builds PUBGCardRemoteDataSourceImpl objects, which take both the card API and a Gson instance.
 * get asks each provider once per call, the API first and then Gson. It hands both to newInstance,
 * which calls the constructor with them in that order.
 */
package com.dravilor.mobile.i_credit_card.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PUBGCardRemoteDataSourceImpl_Factory implements Factory<PUBGCardRemoteDataSourceImpl> {
  private final Provider<PUBGCardApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps both providers as given; neither is called until get.
   */
  public PUBGCardRemoteDataSourceImpl_Factory(Provider<PUBGCardApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PUBGCardRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static PUBGCardRemoteDataSourceImpl_Factory create(Provider<PUBGCardApi> apiProvider,
      Provider<Gson> gsonProvider) {
    return new PUBGCardRemoteDataSourceImpl_Factory(apiProvider, gsonProvider);
  }

  public static PUBGCardRemoteDataSourceImpl newInstance(PUBGCardApi api, Gson gson) {
    return new PUBGCardRemoteDataSourceImpl(api, gson);
  }
}
