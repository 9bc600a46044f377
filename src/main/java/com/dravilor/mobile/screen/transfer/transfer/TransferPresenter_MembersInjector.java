/*
 * Fills the dependency fields of a TransferPresenter after the presenter has been constructed, as
 * a Dagger MembersInjector. The constructor, or the static create factory, stores eleven
 * javax.inject.Provider objects and calls none of them. injectMembers then calls get() on each
 * provider and hands the result to a static setter that assigns it straight to the matching field.
 * Two of the values, the local data source and the error handler manager, go through
 * BasePresenter_MembersInjector, so the fields declared in the base presenter are filled by the
 * base class's own setters. The static setters can also be called alone to set a single field.
 */
package com.dravilor.mobile.screen.transfer.transfer;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferPresenter_MembersInjector implements MembersInjector<TransferPresenter> {
  /**
   * Providers are stored rather than the objects themselves, so each injectMembers call asks for
   * its values again. Whether get() yields a new or a shared instance is decided by the binding
   * behind the provider, not by this class.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<LoansUseCase> loansUseCaseProvider;

  /**
   * The field is named after the type it supplies: this is a Provider whose get() yields the
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<ObserveAllLoansUseCase> observeAllLoansUseCaseProvider;

  /**
   * The constructor only keeps references, so building the injector creates no dependency. All
   * eleven providers have distinct generic types, so passing two of them in swapped order fails to
   * compile rather than writing a value into the wrong field.
   */
  public TransferPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
      Provider<TermsUtil> termsUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<ObserveAllLoansUseCase> observeAllLoansUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.textUtilProvider = textUtilProvider;
    this.termsUtilProvider = termsUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.observeAllLoansUseCaseProvider = observeAllLoansUseCaseProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, and returns the
   * result as the MembersInjector interface type.
   */
  public static MembersInjector<TransferPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
      Provider<TermsUtil> termsUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<ObserveAllLoansUseCase> observeAllLoansUseCaseProvider) {
    return new TransferPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, loansUseCaseProvider, schedulerProvider, textUtilProvider, termsUtilProvider, resUtilProvider, analyticsManagerProvider, cardsHelperProvider, observeAllLoansUseCaseProvider);
  }

  /**
   * Base-presenter fields are set first, then the presenter's own fields, each with one get() and
   * one assignment. If any get() throws, the exception propagates and every field after it stays
   * unset. Calling this a second time replaces every field with fresh get() results.
   */
  @Override
  public void injectMembers(TransferPresenter instance) {
    // These two fields belong to the base presenter, so the base injector's static setters are
    // reused instead of assigning them here.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectLoansUseCase(instance, loansUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectObserveAllLoansUseCase(instance, observeAllLoansUseCaseProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument leaves the field null. Because the
   * write comes from another class, transferUseCase must be visible from this package and cannot
   * be private.
   */
  public static void injectTransferUseCase(TransferPresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectLoansUseCase(TransferPresenter instance, LoansUseCase loansUseCase) {
    instance.loansUseCase = loansUseCase;
  }

  public static void injectSchedulerProvider(TransferPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTextUtil(TransferPresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectTermsUtil(TransferPresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }

  public static void injectResUtil(TransferPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectAnalyticsManager(TransferPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCardsHelper(TransferPresenter instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  /**
   * Like every setter here, this one is public and static, so a caller holding an
   * ObserveAllLoansUseCase can set this one field without any of the providers.
   */
  public static void injectObserveAllLoansUseCase(TransferPresenter instance,
      ObserveAllLoansUseCase observeAllLoansUseCase) {
    instance.observeAllLoansUseCase = observeAllLoansUseCase;
  }
}
