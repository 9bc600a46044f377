/*
 * Builds GetCreditCardStateUseCaseImpl objects from a CreditCardRemoteDataSource held behind a
 * provider. First, create or the constructor stores the provider. Then get fetches a data source
 * and passes it to newInstance, which runs the use case constructor.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditCardStateUseCaseImpl_Factory implements Factory<GetCreditCardStateUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  public GetCreditCardStateUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public GetCreditCardStateUseCaseImpl get() {
    // The provider lookup happens here, when each use case is built, not when the factory is made.
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  public static GetCreditCardStateUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new GetCreditCardStateUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  public static GetCreditCardStateUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new GetCreditCardStateUseCaseImpl(creditCardRemoteDataSource);
  }
}
