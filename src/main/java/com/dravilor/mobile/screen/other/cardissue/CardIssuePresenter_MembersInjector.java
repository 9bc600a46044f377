/*
 * Fills the dependency fields of a CardIssuePresenter through the Dagger MembersInjector contract.
 * One Provider per dependency is stored at construction. injectMembers calls get on each in turn
 * and writes the result into the presenter. Only two values, the local data source and the error
 * handler manager, go through BasePresenter_MembersInjector. The other twelve are written by this
 * class's static inject methods into fields declared on CardIssuePresenter itself. These include
 * the scheduler, prefs, auth and analytics dependencies that the fragment injector routes through
 * its base class.
 */
package com.dravilor.mobile.screen.other.cardissue;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final providers and no per-presenter state, so the same injector can populate any
 * number of presenters.
 */
public final class CardIssuePresenter_MembersInjector implements MembersInjector<CardIssuePresenter> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * The field is named schedulerProvider, but its type is Provider<SchedulerProvider>; its get
   * result is the SchedulerProvider that gets injected.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<VisaUseCase> visaUseCaseProvider;

  private final Provider<CardsUseCase> cardsUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * Parameters list the base-class dependencies first and then the presenter's own, which is also
   * the order injectMembers uses. Fields are declared in a different order, so assignments match
   * by name, not position. Each Provider type is distinct, so a misplaced argument is a compile
   * error.
   */
  public CardIssuePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TermsUtil> termsUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<VisaUseCase> visaUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    // Providers are stored without null checks; a null one shows up only as a NullPointerException
    // on its get call inside injectMembers.
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.termsUtilProvider = termsUtilProvider;
    this.prefsProvider = prefsProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.visaUseCaseProvider = visaUseCaseProvider;
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.updateLocalBalanceUseCaseProvider = updateLocalBalanceUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Static factory that forwards its fourteen providers to the constructor in the identical order.
   */
  public static MembersInjector<CardIssuePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TermsUtil> termsUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<VisaUseCase> visaUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    return new CardIssuePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, applicationUseCaseProvider, schedulerProvider, termsUtilProvider, prefsProvider, mainUseCaseProvider, visaUseCaseProvider, cardsUseCaseProvider, analyticsManagerProvider, authUseCaseProvider, resUtilProvider, findSourceFromDBUseCaseProvider, updateLocalBalanceUseCaseProvider);
  }

  @Override
  public void injectMembers(CardIssuePresenter instance) {
    // Base-class fields are filled first. Each get is evaluated here, at injection time, not at
    // construction. If one throws, the earlier fields remain assigned and the later ones keep
    // their previous values.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // From here on, every value goes into a field declared on CardIssuePresenter rather than on
    // its base presenter.
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    // schedulerProvider.get() yields a SchedulerProvider, which injectSchedulerProvider stores in
    // the presenter's own field of the same name; the injector's field and the presenter's field
    // are different things.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectVisaUseCase(instance, visaUseCaseProvider.get());
    injectCardsUseCase(instance, cardsUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseProvider.get());
    injectUpdateLocalBalanceUseCase(instance, updateLocalBalanceUseCaseProvider.get());
  }

  /**
   * Direct field write, so applicationUseCase must be accessible from this package, that is, not
   * private. A null value is stored without complaint, and any earlier value is overwritten.
   */
  public static void injectApplicationUseCase(CardIssuePresenter instance,
      ApplicationUseCase applicationUseCase) {
    instance.applicationUseCase = applicationUseCase;
  }

  /**
   * This and the other public static inject methods can set a single dependency on an existing
   * presenter without running the whole injector, just as this class calls
   * BasePresenter_MembersInjector for the base fields.
   */
  public static void injectSchedulerProvider(CardIssuePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTermsUtil(CardIssuePresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }

  public static void injectPrefs(CardIssuePresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectMainUseCase(CardIssuePresenter instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  public static void injectVisaUseCase(CardIssuePresenter instance, VisaUseCase visaUseCase) {
    instance.visaUseCase = visaUseCase;
  }

  public static void injectCardsUseCase(CardIssuePresenter instance, CardsUseCase cardsUseCase) {
    instance.cardsUseCase = cardsUseCase;
  }

  public static void injectAnalyticsManager(CardIssuePresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAuthUseCase(CardIssuePresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectResUtil(CardIssuePresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectFindSourceFromDBUseCase(CardIssuePresenter instance,
      FindSourceFromDBUseCase findSourceFromDBUseCase) {
    instance.findSourceFromDBUseCase = findSourceFromDBUseCase;
  }

  /**
   * Last field filled by injectMembers. Once it returns normally, all fourteen dependencies on the
   * presenter have been assigned from their providers.
   */
  public static void injectUpdateLocalBalanceUseCase(CardIssuePresenter instance,
      UpdateLocalBalanceUseCase updateLocalBalanceUseCase) {
    instance.updateLocalBalanceUseCase = updateLocalBalanceUseCase;
  }
}
