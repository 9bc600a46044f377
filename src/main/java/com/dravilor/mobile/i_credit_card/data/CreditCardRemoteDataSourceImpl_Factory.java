/*
 * Makes CreditCardRemoteDataSourceImpl objects around a CreditCardApi; get fetches the API from
 * the stored provider and newInstance passes it to the constructor.
 */
package com.dravilor.mobile.i_credit_card.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardRemoteDataSourceImpl_Factory implements Factory<CreditCardRemoteDataSourceImpl> {
  private final Provider<CreditCardApi> apiProvider;

  public CreditCardRemoteDataSourceImpl_Factory(Provider<CreditCardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreditCardRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the provider; no API is requested until get runs.
   */
  public static CreditCardRemoteDataSourceImpl_Factory create(Provider<CreditCardApi> apiProvider) {
    return new CreditCardRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static CreditCardRemoteDataSourceImpl newInstance(CreditCardApi api) {
    return new CreditCardRemoteDataSourceImpl(api);
  }
}
