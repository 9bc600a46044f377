/*
 * Fills the fields of an existing FundraisingCreatePresenter with seven dependencies, three of
 * which are local data sources for cards, accounts and wallets. Providers are captured once, by
 * the constructor or by create. Every injectMembers call resolves each provider once and assigns
 * the results. The two base-presenter fields are delegated to BasePresenter_MembersInjector, and
 * the static helpers here set the five presenter-specific ones. The static helpers can also be
 * called on their own to set a single field.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundraisingCreatePresenter_MembersInjector implements MembersInjector<FundraisingCreatePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider;

  /**
   * Typed as AccountsLocalDataSource. Its value is passed to injectUserAccountsLocalDataSource and
   * stored in the presenter's userAccountsLocalDataSource field.
   */
  private final Provider<AccountsLocalDataSource> userAccountsLocalDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> userWalletsLocalDataSourceProvider;

  public FundraisingCreatePresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> userAccountsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> userWalletsLocalDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.userCardsLocalDataSourceProvider = userCardsLocalDataSourceProvider;
    this.userAccountsLocalDataSourceProvider = userAccountsLocalDataSourceProvider;
    this.userWalletsLocalDataSourceProvider = userWalletsLocalDataSourceProvider;
  }

  /**
   * Takes the seven providers in the constructor's order and wraps them. The return type is the
   * MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<FundraisingCreatePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> userAccountsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> userWalletsLocalDataSourceProvider) {
    return new FundraisingCreatePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, schedulerProvider, userCardsLocalDataSourceProvider, userAccountsLocalDataSourceProvider, userWalletsLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(FundraisingCreatePresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectUserCardsLocalDataSource(instance, userCardsLocalDataSourceProvider.get());
    injectUserAccountsLocalDataSource(instance, userAccountsLocalDataSourceProvider.get());
    injectUserWalletsLocalDataSource(instance, userWalletsLocalDataSourceProvider.get());
  }

  public static void injectTransferUseCase(FundraisingCreatePresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(FundraisingCreatePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectUserCardsLocalDataSource(FundraisingCreatePresenter instance,
      UserCardsLocalDataSource userCardsLocalDataSource) {
    instance.userCardsLocalDataSource = userCardsLocalDataSource;
  }

  /**
   * Assigns directly without a null check. The presenter field must be reachable from this package
   * for the write to compile.
   */
  public static void injectUserAccountsLocalDataSource(FundraisingCreatePresenter instance,
      AccountsLocalDataSource userAccountsLocalDataSource) {
    instance.userAccountsLocalDataSource = userAccountsLocalDataSource;
  }

  public static void injectUserWalletsLocalDataSource(FundraisingCreatePresenter instance,
      UserWalletsLocalDataSource userWalletsLocalDataSource) {
    instance.userWalletsLocalDataSource = userWalletsLocalDataSource;
  }
}
