/*
 * Produces GetCardCredentialUseCaseImpl objects whose only dependency is a
 * CreditCardRemoteDataSource. The factory holds a provider rather than a data source, so get
 * fetches one at call time and passes it through newInstance to the constructor.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardCredentialUseCaseImpl_Factory implements Factory<GetCardCredentialUseCaseImpl> {
  private final Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

  public GetCardCredentialUseCaseImpl_Factory(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    this.creditCardRemoteDataSourceProvider = creditCardRemoteDataSourceProvider;
  }

  @Override
  public GetCardCredentialUseCaseImpl get() {
    return newInstance(creditCardRemoteDataSourceProvider.get());
  }

  /**
   * Each call returns a separate factory wrapping the given provider; nothing is shared between
   * calls.
   */
  public static GetCardCredentialUseCaseImpl_Factory create(
      Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider) {
    return new GetCardCredentialUseCaseImpl_Factory(creditCardRemoteDataSourceProvider);
  }

  public static GetCardCredentialUseCaseImpl newInstance(
      CreditCardRemoteDataSource creditCardRemoteDataSource) {
    return new GetCardCredentialUseCaseImpl(creditCardRemoteDataSource);
  }
}
