/*
 * Produces EditUserCardUseCaseImpl by resolving a UserCardsRemoteDataSource and a
 * UserCardsLocalDataSource from stored providers at get() time. Both are passed to the use case
 * constructor, and the factory keeps no built instance.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserCardUseCaseImpl_Factory implements Factory<EditUserCardUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  public EditUserCardUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  @Override
  public EditUserCardUseCaseImpl get() {
    // Remote is resolved before local on each call, so two calls produce two separate use cases.
    return newInstance(cardsRemoteDataSourceProvider.get(), cardsLocalDataSourceProvider.get());
  }

  public static EditUserCardUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new EditUserCardUseCaseImpl_Factory(cardsRemoteDataSourceProvider, cardsLocalDataSourceProvider);
  }

  /**
   * Builds the use case straight from dependencies already at hand, with no provider lookups.
   */
  public static EditUserCardUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource, UserCardsLocalDataSource localDataSource) {
    return new EditUserCardUseCaseImpl(remoteDataSource, localDataSource);
  }
}
