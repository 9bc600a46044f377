/*
 * Builds RequestCreditCardStateUseCaseImpl objects for Dagger from a provider of
 * CreditCardRemoteDataSource. The constructor and create only store the provider. Each get() call
 * asks the provider for a data source and passes it to newInstance, so every call yields a fresh
 * use case.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCreditCardStateUseCaseImpl_Factory implements Factory<RequestCreditCardStateUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  public RequestCreditCardStateUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public RequestCreditCardStateUseCaseImpl get() {
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  public static RequestCreditCardStateUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new RequestCreditCardStateUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  /**
   * Constructs the use case directly from a data source that is already resolved, without going
   * through the provider.
   */
  public static RequestCreditCardStateUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new RequestCreditCardStateUseCaseImpl(creditCardRemoteDataSource);
  }
}
