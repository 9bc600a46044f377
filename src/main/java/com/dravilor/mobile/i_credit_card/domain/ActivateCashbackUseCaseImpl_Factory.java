/*
 * Supplies ActivateCashbackUseCaseImpl objects, each wired to a CreditCardRemoteDataSource drawn
 * from the stored provider when get runs. create wraps a provider in a new factory. newInstance is
 * the step that actually calls the constructor, so callers that already hold a data source can
 * skip the provider.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateCashbackUseCaseImpl_Factory implements Factory<ActivateCashbackUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  public ActivateCashbackUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public ActivateCashbackUseCaseImpl get() {
    // Makes one data source request for each use case built.
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  public static ActivateCashbackUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new ActivateCashbackUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  public static ActivateCashbackUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new ActivateCashbackUseCaseImpl(creditCardRemoteDataSource);
  }
}
