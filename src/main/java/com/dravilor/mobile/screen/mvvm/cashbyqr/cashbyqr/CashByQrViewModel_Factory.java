/*
 * Builds CashByQrViewModel instances for Dagger from a CashByQrUseCase provider and a
 * UserCardsLocalDataSource provider. get reads both providers and passes the values to
 * newInstance, which calls the constructor. Nothing is cached, so each get yields a new view
 * model.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashByQrViewModel_Factory implements Factory<CashByQrViewModel> {
  private final Provider<CashByQrUseCase> useCaseProvider;

  private final Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider;

  public CashByQrViewModel_Factory(Provider<CashByQrUseCase> useCaseProvider,
      Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCardsLocalDataSourceProvider = userCardsLocalDataSourceProvider;
  }

  @Override
  public CashByQrViewModel get() {
    return newInstance(useCaseProvider.get(), userCardsLocalDataSourceProvider.get());
  }

  public static CashByQrViewModel_Factory create(Provider<CashByQrUseCase> useCaseProvider,
      Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider) {
    return new CashByQrViewModel_Factory(useCaseProvider, userCardsLocalDataSourceProvider);
  }

  /**
   * Takes dependencies already in hand, in the same order as the CashByQrViewModel constructor,
   * and performs no checks of its own.
   */
  public static CashByQrViewModel newInstance(CashByQrUseCase useCase,
      UserCardsLocalDataSource userCardsLocalDataSource) {
    return new CashByQrViewModel(useCase, userCardsLocalDataSource);
  }
}
