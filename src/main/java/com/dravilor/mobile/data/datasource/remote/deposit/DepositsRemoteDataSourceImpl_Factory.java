/*
 * Builds DepositsRemoteDataSourceImpl objects for Dagger: create() stores a DepositsApi provider,
 * and each later get() resolves an API from it and constructs a data source through newInstance.
 */
package com.dravilor.mobile.data.datasource.remote.deposit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepositsRemoteDataSourceImpl_Factory implements Factory<DepositsRemoteDataSourceImpl> {
  private final Provider<DepositsApi> depositsApiProvider;

  public DepositsRemoteDataSourceImpl_Factory(Provider<DepositsApi> depositsApiProvider) {
    this.depositsApiProvider = depositsApiProvider;
  }

  @Override
  public DepositsRemoteDataSourceImpl get() {
    return newInstance(depositsApiProvider.get());
  }

  public static DepositsRemoteDataSourceImpl_Factory create(Provider<DepositsApi> depositsApiProvider) {
    return new DepositsRemoteDataSourceImpl_Factory(depositsApiProvider);
  }

  /**
   * Direct path for callers that already hold a DepositsApi; it skips the provider entirely.
   */
  public static DepositsRemoteDataSourceImpl newInstance(DepositsApi depositsApi) {
    return new DepositsRemoteDataSourceImpl(depositsApi);
  }
}
