/*
 * Produces UnBindSmsInfoUseCaseImpl objects for Dagger. Each one is wired to the
 * SmsInfoRemoteDataSource that the stored provider returns when get() is called.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo;

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnBindSmsInfoUseCaseImpl_Factory implements Factory<UnBindSmsInfoUseCaseImpl> {
  private final Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider;

  /**
   * Only stores the provider, so no dependency is requested until get().
   */
  public UnBindSmsInfoUseCaseImpl_Factory(
      Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider) {
    this.smsInfoRemoteDataSourceProvider = smsInfoRemoteDataSourceProvider;
  }

  @Override
  public UnBindSmsInfoUseCaseImpl get() {
    // The provider lookup happens on every call, so two calls may receive different data sources
    // if the binding is unscoped.
    return newInstance(smsInfoRemoteDataSourceProvider.get());
  }

  public static UnBindSmsInfoUseCaseImpl_Factory create(
      Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider) {
    return new UnBindSmsInfoUseCaseImpl_Factory(smsInfoRemoteDataSourceProvider);
  }

  public static UnBindSmsInfoUseCaseImpl newInstance(
      SmsInfoRemoteDataSource smsInfoRemoteDataSource) {
    return new UnBindSmsInfoUseCaseImpl(smsInfoRemoteDataSource);
  }
}
