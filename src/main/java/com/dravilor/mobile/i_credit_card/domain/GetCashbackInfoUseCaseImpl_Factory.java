/*
 * Creates GetCashbackInfoUseCaseImpl objects backed by a CreditCardRemoteDataSource. get resolves
 * the data source through the stored provider and forwards it to newInstance, which only invokes
 * the constructor.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashbackInfoUseCaseImpl_Factory implements Factory<GetCashbackInfoUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  /**
   * The provider is stored unchecked, so a null provider would only fail with a
   * NullPointerException when get dereferences it.
   */
  public GetCashbackInfoUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public GetCashbackInfoUseCaseImpl get() {
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  public static GetCashbackInfoUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new GetCashbackInfoUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  public static GetCashbackInfoUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new GetCashbackInfoUseCaseImpl(creditCardRemoteDataSource);
  }
}
