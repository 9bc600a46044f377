/*
 * Wires GetCardReissueInfoUseCaseImpl to one UserCardsRemoteDataSource provider. get() resolves
 * the provider on each call and builds a fresh use case, while newInstance accepts an already
 * resolved data source.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardReissueInfoUseCaseImpl_Factory implements Factory<GetCardReissueInfoUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public GetCardReissueInfoUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  @Override
  public GetCardReissueInfoUseCaseImpl get() {
    // The provider is asked anew on every call, and the result is never kept by this factory.
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static GetCardReissueInfoUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new GetCardReissueInfoUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  public static GetCardReissueInfoUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource) {
    return new GetCardReissueInfoUseCaseImpl(remoteDataSource);
  }
}
