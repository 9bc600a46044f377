/*
 * Builds MyHomeRemoteDataSourceImpl objects for Dagger: get() resolves a MyHomeApi from the stored
 * provider and newInstance wraps it in a new data source.
 */
package com.dravilor.mobile.data.datasource.remote.myhome;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyHomeRemoteDataSourceImpl_Factory implements Factory<MyHomeRemoteDataSourceImpl> {
  private final Provider<MyHomeApi> myHomeApiProvider;

  public MyHomeRemoteDataSourceImpl_Factory(Provider<MyHomeApi> myHomeApiProvider) {
    this.myHomeApiProvider = myHomeApiProvider;
  }

  @Override
  public MyHomeRemoteDataSourceImpl get() {
    return newInstance(myHomeApiProvider.get());
  }

  /**
   * Stores the provider without calling it; the API is first requested by get().
   */
  public static MyHomeRemoteDataSourceImpl_Factory create(Provider<MyHomeApi> myHomeApiProvider) {
    return new MyHomeRemoteDataSourceImpl_Factory(myHomeApiProvider);
  }

  public static MyHomeRemoteDataSourceImpl newInstance(MyHomeApi myHomeApi) {
    return new MyHomeRemoteDataSourceImpl(myHomeApi);
  }
}
