/*
 * Fills the injectable fields of a CardTokensPresenter from four javax.inject providers captured
 * at construction. injectMembers passes the local data source and error handler to the
 * BasePresenter_MembersInjector setters, then sets the cards use case and scheduler provider
 * itself, so inherited fields are set before the subclass's own.
 */
package com.dravilor.mobile.screen.card.cardtokens;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardTokensPresenter_MembersInjector implements MembersInjector<CardTokensPresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether presenters share an
   * instance depends on the provider's scope, not on this class.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CardsUseCase> cardsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardTokensPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CardsUseCase> cardsUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CardTokensPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CardsUseCase> cardsUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    // All four provider types differ, so passing the arguments in the wrong order fails to compile
    // rather than swapping dependencies.
    return new CardTokensPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, cardsUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CardTokensPresenter instance) {
    // If any get() throws, injection stops at that line and every later field stays unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCardsUseCase(instance, cardsUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * The direct write compiles only because the presenter's field is not private. A null instance
   * throws NullPointerException here.
   */
  public static void injectCardsUseCase(CardTokensPresenter instance, CardsUseCase cardsUseCase) {
    instance.cardsUseCase = cardsUseCase;
  }

  public static void injectSchedulerProvider(CardTokensPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
