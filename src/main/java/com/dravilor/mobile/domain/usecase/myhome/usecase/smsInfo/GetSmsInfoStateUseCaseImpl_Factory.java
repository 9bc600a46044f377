/*
 * Provides GetSmsInfoStateUseCaseImpl instances for Dagger. Each get() reads an
 * SmsInfoRemoteDataSource from the held provider and passes it through newInstance to the
 * constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo;

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmsInfoStateUseCaseImpl_Factory implements Factory<GetSmsInfoStateUseCaseImpl> {
  /**
   * The field is final and set once in the constructor, so a given factory always draws from the
   * same provider.
   */
  private final Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider;

  public GetSmsInfoStateUseCaseImpl_Factory(
      Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider) {
    this.smsInfoRemoteDataSourceProvider = smsInfoRemoteDataSourceProvider;
  }

  @Override
  public GetSmsInfoStateUseCaseImpl get() {
    return newInstance(smsInfoRemoteDataSourceProvider.get());
  }

  public static GetSmsInfoStateUseCaseImpl_Factory create(
      Provider<SmsInfoRemoteDataSource> smsInfoRemoteDataSourceProvider) {
    return new GetSmsInfoStateUseCaseImpl_Factory(smsInfoRemoteDataSourceProvider);
  }

  /**
   * Bypasses providers entirely and takes a data source the caller already holds.
   */
  public static GetSmsInfoStateUseCaseImpl newInstance(
      SmsInfoRemoteDataSource smsInfoRemoteDataSource) {
    return new GetSmsInfoStateUseCaseImpl(smsInfoRemoteDataSource);
  }
}
