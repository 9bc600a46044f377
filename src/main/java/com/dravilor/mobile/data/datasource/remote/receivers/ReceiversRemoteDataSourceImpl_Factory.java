/*
 * Supplies ReceiversRemoteDataSourceImpl objects to Dagger; each get() takes a ReceiversServiceApi
 * from the stored provider and passes it to newInstance, which builds a new data source.
 */
package com.dravilor.mobile.data.datasource.remote.receivers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiversRemoteDataSourceImpl_Factory implements Factory<ReceiversRemoteDataSourceImpl> {
  /**
   * Held as a provider so the API is looked up on each get() call, not when the factory is
   * created.
   */
  private final Provider<ReceiversServiceApi> receiversServiceApiProvider;

  public ReceiversRemoteDataSourceImpl_Factory(Provider<ReceiversServiceApi> receiversServiceApiProvider) {
    this.receiversServiceApiProvider = receiversServiceApiProvider;
  }

  @Override
  public ReceiversRemoteDataSourceImpl get() {
    return newInstance(receiversServiceApiProvider.get());
  }

  public static ReceiversRemoteDataSourceImpl_Factory create(Provider<ReceiversServiceApi> receiversServiceApiProvider) {
    return new ReceiversRemoteDataSourceImpl_Factory(receiversServiceApiProvider);
  }

  public static ReceiversRemoteDataSourceImpl newInstance(ReceiversServiceApi receiversServiceApi) {
    return new ReceiversRemoteDataSourceImpl(receiversServiceApi);
  }
}
