/*
 * Supplies GetCreditCardInfoUseCaseImpl objects, each receiving the CreditCardRemoteDataSource
 * that the stored provider returns at the time of the get call.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditCardInfoUseCaseImpl_Factory implements Factory<GetCreditCardInfoUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  public GetCreditCardInfoUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public GetCreditCardInfoUseCaseImpl get() {
    // Every get builds a new use case; whether they share one data source depends on the provider,
    // not on this factory.
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  public static GetCreditCardInfoUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new GetCreditCardInfoUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  /**
   * Direct path for callers that already hold a data source.
   */
  public static GetCreditCardInfoUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new GetCreditCardInfoUseCaseImpl(creditCardRemoteDataSource);
  }
}
