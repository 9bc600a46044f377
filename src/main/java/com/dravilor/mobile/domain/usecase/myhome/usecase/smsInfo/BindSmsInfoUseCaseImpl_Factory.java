/*
 * Creates BindSmsInfoUseCaseImpl objects for Dagger. Each one is wired to an
 * SmsInfoRemoteDataSource drawn from the stored provider at the moment get() runs.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo;

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindSmsInfoUseCaseImpl_Factory implements Factory<BindSmsInfoUseCaseImpl> {
  private final Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider;

  public BindSmsInfoUseCaseImpl_Factory(
      Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider) {
    this.smsInfoRemoteDataSourceProvider = smsInfoRemoteDataSourceProvider;
  }

  @Override
  public BindSmsInfoUseCaseImpl get() {
    // Each call yields a new use case instance, since the factory caches no result.
    return newInstance(smsInfoRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static BindSmsInfoUseCaseImpl_Factory create(
      Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider) {
    return new BindSmsInfoUseCaseImpl_Factory(smsInfoRemoteDataSourceProvider);
  }

  /**
   * get() also goes through this method, so any change to how the use case is built belongs here.
   */
  public static BindSmsInfoUseCaseImpl newInstance(SmsInfoRemoteDataSource smsInfoRemoteDataSource) {
    return new BindSmsInfoUseCaseImpl(smsInfoRemoteDataSource);
  }
}
