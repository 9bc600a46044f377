/*
 * Builds GetUserCardsUseCaseImpl from a UserCardsLocalDataSource and a FetchAllUserCardsUseCase,
 * so this use case receives another use case next to the local store. Both are taken from
 * providers only when get() runs.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCardsUseCaseImpl_Factory implements Factory<GetUserCardsUseCaseImpl> {
  private final Provider<UserCardsLocalDataSource> localDataSourceProvider;

  /**
   * Declared with the FetchAllUserCardsUseCase type rather than its Impl, so whatever
   * implementation that type is bound to is what gets injected.
   */
  private final Provider<FetchAllUserCardsUseCase> fetchAllUserCardsUseCaseProvider;

  public GetUserCardsUseCaseImpl_Factory(Provider<UserCardsLocalDataSource> localDataSourceProvider,
      Provider<FetchAllUserCardsUseCase> fetchAllUserCardsUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.fetchAllUserCardsUseCaseProvider = fetchAllUserCardsUseCaseProvider;
  }

  @Override
  public GetUserCardsUseCaseImpl get() {
    // Local source first, then the fetch-all use case, with one new use case per call.
    return newInstance(localDataSourceProvider.get(), fetchAllUserCardsUseCaseProvider.get());
  }

  public static GetUserCardsUseCaseImpl_Factory create(
      Provider<UserCardsLocalDataSource> localDataSourceProvider,
      Provider<FetchAllUserCardsUseCase> fetchAllUserCardsUseCaseProvider) {
    return new GetUserCardsUseCaseImpl_Factory(localDataSourceProvider, fetchAllUserCardsUseCaseProvider);
  }

  public static GetUserCardsUseCaseImpl newInstance(UserCardsLocalDataSource localDataSource,
      FetchAllUserCardsUseCase fetchAllUserCardsUseCase) {
    return new GetUserCardsUseCaseImpl(localDataSource, fetchAllUserCardsUseCase);
  }
}
