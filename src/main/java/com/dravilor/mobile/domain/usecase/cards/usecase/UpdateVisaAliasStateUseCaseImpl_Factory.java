/*
 * Supplies UpdateVisaAliasStateUseCaseImpl objects built on the local card data source alone.
 * get() resolves the stored provider and forwards the result to newInstance, which just invokes
 * the constructor. create is a static alternative to the public constructor and takes the same
 * single argument.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVisaAliasStateUseCaseImpl_Factory implements Factory<UpdateVisaAliasStateUseCaseImpl> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  public UpdateVisaAliasStateUseCaseImpl_Factory(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  @Override
  public UpdateVisaAliasStateUseCaseImpl get() {
    // No instance is cached here, so two get() calls give two separate use case objects.
    return newInstance(cardsLocalDataSourceProvider.get());
  }

  public static UpdateVisaAliasStateUseCaseImpl_Factory create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new UpdateVisaAliasStateUseCaseImpl_Factory(cardsLocalDataSourceProvider);
  }

  public static UpdateVisaAliasStateUseCaseImpl newInstance(
      UserCardsLocalDataSource cardsLocalDataSource) {
    return new UpdateVisaAliasStateUseCaseImpl(cardsLocalDataSource);
  }
}
