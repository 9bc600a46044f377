/*
 * Supplies LoansRemoteDataSourceImpl objects to Dagger, each built by newInstance around a
 * LoansApi taken from the stored provider when get() runs.
 */
package com.dravilor.mobile.data.datasource.remote.loans;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoansRemoteDataSourceImpl_Factory implements Factory<LoansRemoteDataSourceImpl> {
  private final Provider<LoansApi> loansApiProvider;

  public LoansRemoteDataSourceImpl_Factory(Provider<LoansApi> loansApiProvider) {
    this.loansApiProvider = loansApiProvider;
  }

  @Override
  public LoansRemoteDataSourceImpl get() {
    return newInstance(loansApiProvider.get());
  }

  public static LoansRemoteDataSourceImpl_Factory create(Provider<LoansApi> loansApiProvider) {
    return new LoansRemoteDataSourceImpl_Factory(loansApiProvider);
  }

  /**
   * Lets a caller with a resolved LoansApi build the data source directly.
   */
  public static LoansRemoteDataSourceImpl newInstance(LoansApi loansApi) {
    return new LoansRemoteDataSourceImpl(loansApi);
  }
}
