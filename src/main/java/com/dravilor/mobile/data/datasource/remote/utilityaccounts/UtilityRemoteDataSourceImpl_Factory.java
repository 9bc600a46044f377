/*
 * Builds UtilityRemoteDataSourceImpl objects for Dagger: create() stores a UtilityApi provider,
 * and each get() resolves an API from it and hands it to newInstance.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UtilityRemoteDataSourceImpl_Factory implements Factory<UtilityRemoteDataSourceImpl> {
  private final Provider<UtilityApi> utilityApiProvider;

  public UtilityRemoteDataSourceImpl_Factory(Provider<UtilityApi> utilityApiProvider) {
    this.utilityApiProvider = utilityApiProvider;
  }

  @Override
  public UtilityRemoteDataSourceImpl get() {
    return newInstance(utilityApiProvider.get());
  }

  public static UtilityRemoteDataSourceImpl_Factory create(Provider<UtilityApi> utilityApiProvider) {
    return new UtilityRemoteDataSourceImpl_Factory(utilityApiProvider);
  }

  /**
   * Lets a caller that already holds a UtilityApi build the data source without the provider.
   */
  public static UtilityRemoteDataSourceImpl newInstance(UtilityApi utilityApi) {
    return new UtilityRemoteDataSourceImpl(utilityApi);
  }
}
