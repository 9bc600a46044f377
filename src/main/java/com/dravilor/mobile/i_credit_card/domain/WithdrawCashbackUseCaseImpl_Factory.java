/*
 * Supplies WithdrawCashbackUseCaseImpl instances through Dagger's Factory interface and holds a
 * provider of CreditCardRemoteDataSource. The constructor and create only store that provider. The
 * data source is first resolved inside get(), which then delegates to newInstance.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawCashbackUseCaseImpl_Factory implements Factory<WithdrawCashbackUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  public WithdrawCashbackUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public WithdrawCashbackUseCaseImpl get() {
    // A new use case is built on every call, and whether the data source is reused depends on the
    // provider's own scoping.
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  public static WithdrawCashbackUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new WithdrawCashbackUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  public static WithdrawCashbackUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new WithdrawCashbackUseCaseImpl(creditCardRemoteDataSource);
  }
}
