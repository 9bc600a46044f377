/*
 * Supplies GetNfcCardsUseCaseImpl with a UserCardsRemoteDataSource from its provider. get()
 * resolves it and builds a new use case each time, while newInstance takes a data source that is
 * already resolved.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNfcCardsUseCaseImpl_Factory implements Factory<GetNfcCardsUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> userCardsRemoteDataSourceProvider;

  public GetNfcCardsUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> userCardsRemoteDataSourceProvider) {
    this.userCardsRemoteDataSourceProvider = userCardsRemoteDataSourceProvider;
  }

  @Override
  public GetNfcCardsUseCaseImpl get() {
    // The provider is queried on every call, and this factory keeps no built instance.
    return newInstance(userCardsRemoteDataSourceProvider.get());
  }

  public static GetNfcCardsUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> userCardsRemoteDataSourceProvider) {
    return new GetNfcCardsUseCaseImpl_Factory(userCardsRemoteDataSourceProvider);
  }

  public static GetNfcCardsUseCaseImpl newInstance(
      UserCardsRemoteDataSource userCardsRemoteDataSource) {
    return new GetNfcCardsUseCaseImpl(userCardsRemoteDataSource);
  }
}
