/*
 * Supplies SmsInfoRemoteDataSourceImpl objects to Dagger; each get() asks the SmsInfoApi provider
 * for an API and constructs a new data source around it via newInstance.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmsInfoRemoteDataSourceImpl_Factory implements Factory<SmsInfoRemoteDataSourceImpl> {
  private final Provider<SmsInfoApi> smsInfoApiProvider;

  public SmsInfoRemoteDataSourceImpl_Factory(Provider<SmsInfoApi> smsInfoApiProvider) {
    this.smsInfoApiProvider = smsInfoApiProvider;
  }

  @Override
  public SmsInfoRemoteDataSourceImpl get() {
    return newInstance(smsInfoApiProvider.get());
  }

  /**
   * Only records the provider; no API is requested until get() runs.
   */
  public static SmsInfoRemoteDataSourceImpl_Factory create(Provider<SmsInfoApi> smsInfoApiProvider) {
    return new SmsInfoRemoteDataSourceImpl_Factory(smsInfoApiProvider);
  }

  public static SmsInfoRemoteDataSourceImpl newInstance(SmsInfoApi smsInfoApi) {
    return new SmsInfoRemoteDataSourceImpl(smsInfoApi);
  }
}
