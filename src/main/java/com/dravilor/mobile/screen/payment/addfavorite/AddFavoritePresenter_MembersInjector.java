/*
 * Injects AddFavoritePresenter's eight dependencies. The local data source and error handler go
 * through BasePresenter_MembersInjector's static setters. The payment use case, scheduler, prefs
 * and the cards, accounts and wallets local data sources go through this class's own setters.
 * Providers are stored at construction and resolved only inside injectMembers, with one get() per
 * provider per call. Unlike the activity injector, Prefs and SchedulerProvider are written here by
 * this class's setters, not by base setters.
 */
package com.dravilor.mobile.screen.payment.addfavorite;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavoritePresenter_MembersInjector implements MembersInjector<AddFavoritePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider;

  /**
   * Stores the eight providers without checks. A null provider is discovered only when
   * injectMembers calls get() on it.
   */
  public AddFavoritePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.accountsLocalDataSourceProvider = accountsLocalDataSourceProvider;
    this.walletsLocalDataSourceProvider = walletsLocalDataSourceProvider;
  }

  public static MembersInjector<AddFavoritePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider) {
    return new AddFavoritePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, paymentUseCaseProvider, schedulerProvider, prefsProvider, cardsLocalDataSourceProvider, accountsLocalDataSourceProvider, walletsLocalDataSourceProvider);
  }

  /**
   * Nothing here runs when the presenter is constructed. Whoever owns the presenter must call
   * injectMembers before the presenter reads any of these fields.
   */
  @Override
  public void injectMembers(AddFavoritePresenter instance) {
    // The two base fields are written first through BasePresenter_MembersInjector. The six
    // remaining setters belong to this class.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    // The cards, accounts and wallets data sources have distinct types. Each provider can
    // therefore reach only its matching setter, and a mix-up fails to compile.
    injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
    injectAccountsLocalDataSource(instance, accountsLocalDataSourceProvider.get());
    injectWalletsLocalDataSource(instance, walletsLocalDataSourceProvider.get());
  }

  /**
   * Plain field write with no null check. Running injectMembers again replaces the value, as it
   * does for every setter here.
   */
  public static void injectPaymentUseCase(AddFavoritePresenter instance,
      PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectSchedulerProvider(AddFavoritePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(AddFavoritePresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Like the other setters, it is static so it can be called without an injector. It sets only
   * cardsLocalDataSource and leaves the other fields untouched.
   */
  public static void injectCardsLocalDataSource(AddFavoritePresenter instance,
      UserCardsLocalDataSource cardsLocalDataSource) {
    instance.cardsLocalDataSource = cardsLocalDataSource;
  }

  public static void injectAccountsLocalDataSource(AddFavoritePresenter instance,
      AccountsLocalDataSource accountsLocalDataSource) {
    instance.accountsLocalDataSource = accountsLocalDataSource;
  }

  /**
   * Last in the injection order. A provider failure earlier in injectMembers leaves
   * walletsLocalDataSource with its previous value.
   */
  public static void injectWalletsLocalDataSource(AddFavoritePresenter instance,
      UserWalletsLocalDataSource walletsLocalDataSource) {
    instance.walletsLocalDataSource = walletsLocalDataSource;
  }
}
