/*
 * Fills a ChangeCardPasswordPresenter's four injected fields from Providers. injectMembers hands
 * the LocalDataSource to BasePresenter_MembersInjector and then assigns the Visa use case, the
 * cards use case and the scheduler provider through this class's own static helpers, in that
 * order. Each helper is a single field write and can be used alone with a ready value.
 */
package com.dravilor.mobile.screen.other.changepassword;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCardPasswordPresenter_MembersInjector implements MembersInjector<ChangeCardPasswordPresenter> {
  /**
   * Providers are kept unresolved and get is called anew on every injectMembers call, so injecting
   * the same presenter twice may give it different objects, depending on each provider.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<VisaUseCase> visaUseCaseProvider;

  private final Provider<CardsUseCase> cardsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeCardPasswordPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider, Provider<VisaUseCase> visaUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.visaUseCaseProvider = visaUseCaseProvider;
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ChangeCardPasswordPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider, Provider<VisaUseCase> visaUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChangeCardPasswordPresenter_MembersInjector(localDataSourceProvider, visaUseCaseProvider, cardsUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ChangeCardPasswordPresenter instance) {
    // The base-presenter field is written first and the three presenter-specific fields after it;
    // a provider that throws stops injection partway and leaves the later fields unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectVisaUseCase(instance, visaUseCaseProvider.get());
    injectCardsUseCase(instance, cardsUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectVisaUseCase(ChangeCardPasswordPresenter instance,
      VisaUseCase visaUseCase) {
    instance.visaUseCase = visaUseCase;
  }

  public static void injectCardsUseCase(ChangeCardPasswordPresenter instance,
      CardsUseCase cardsUseCase) {
    // Replaces whatever CardsUseCase the presenter held; no null check is made.
    instance.cardsUseCase = cardsUseCase;
  }

  public static void injectSchedulerProvider(ChangeCardPasswordPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
