/*
 * Builds SendAppsflyerIdDataSourceImpl objects for Dagger from a SendAppsflyerIdApi provider;
 * get() resolves the API and passes it to newInstance, the single place that calls the
 * constructor.
 */
package com.dravilor.mobile.data.datasource.remote.appsflyer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendAppsflyerIdDataSourceImpl_Factory implements Factory<SendAppsflyerIdDataSourceImpl> {
  private final Provider<SendAppsflyerIdApi> apiProvider;

  public SendAppsflyerIdDataSourceImpl_Factory(Provider<SendAppsflyerIdApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendAppsflyerIdDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the provider; the API is first requested when get() is called.
   */
  public static SendAppsflyerIdDataSourceImpl_Factory create(Provider<SendAppsflyerIdApi> apiProvider) {
    return new SendAppsflyerIdDataSourceImpl_Factory(apiProvider);
  }

  public static SendAppsflyerIdDataSourceImpl newInstance(SendAppsflyerIdApi api) {
    return new SendAppsflyerIdDataSourceImpl(api);
  }
}
