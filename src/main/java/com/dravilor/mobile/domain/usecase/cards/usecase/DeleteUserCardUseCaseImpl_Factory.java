/*
 * Assembles DeleteUserCardUseCaseImpl from three dependencies: a remote and a local cards data
 * source, plus a RemoveCardIdFromFinanceSettingsUseCase. The built use case therefore holds
 * another use case as well as the two stores. Providers are kept unresolved until get(), and each
 * call there builds a new instance.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserCardUseCaseImpl_Factory implements Factory<DeleteUserCardUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  /**
   * This provider yields a use case, not a data source. Whether it hands out a shared or a new
   * object is decided by its own binding, not here.
   */
  private final Provider<RemoveCardIdFromFinanceSettingsUseCase> removeCardIdFromFinanceSettingsUseCaseProvider;

  public DeleteUserCardUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<RemoveCardIdFromFinanceSettingsUseCase> removeCardIdFromFinanceSettingsUseCaseProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.removeCardIdFromFinanceSettingsUseCaseProvider = removeCardIdFromFinanceSettingsUseCaseProvider;
  }

  @Override
  public DeleteUserCardUseCaseImpl get() {
    // The providers are queried in declaration order: remote, local, then the finance-settings use
    // case. An exception from an earlier provider means the later ones are never asked.
    return newInstance(cardsRemoteDataSourceProvider.get(), cardsLocalDataSourceProvider.get(), removeCardIdFromFinanceSettingsUseCaseProvider.get());
  }

  public static DeleteUserCardUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<RemoveCardIdFromFinanceSettingsUseCase> removeCardIdFromFinanceSettingsUseCaseProvider) {
    return new DeleteUserCardUseCaseImpl_Factory(cardsRemoteDataSourceProvider, cardsLocalDataSourceProvider, removeCardIdFromFinanceSettingsUseCaseProvider);
  }

  /**
   * The parameter order must match the DeleteUserCardUseCaseImpl constructor. Because all three
   * types differ, swapping two arguments would not compile.
   */
  public static DeleteUserCardUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource, UserCardsLocalDataSource localDataSource,
      RemoveCardIdFromFinanceSettingsUseCase removeCardIdFromFinanceSettingsUseCase) {
    return new DeleteUserCardUseCaseImpl(remoteDataSource, localDataSource, removeCardIdFromFinanceSettingsUseCase);
  }
}
