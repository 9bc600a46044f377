/*
 * Fills the dependency fields of a CardProductsPresenter after the presenter has been built,
 * following the Dagger MembersInjector pattern. Building the injector only stores fifteen
 * providers, and no dependency is fetched until injectMembers runs. That method calls get() on
 * each provider once and passes each value to a static setter. The two fields declared on the base
 * presenter are set first, through BasePresenter_MembersInjector. The thirteen fields of
 * CardProductsPresenter itself are then set by this class's own static methods.
 */
package com.dravilor.mobile.screen.card.products;

import com.google.gson.Gson;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.usecase.myid.MyIdUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the final provider references, with nothing tied to one presenter, so a single
 * injector can fill any number of presenters, and each fill pulls new values from the providers.
 */
public final class CardProductsPresenter_MembersInjector implements MembersInjector<CardProductsPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<LoansUseCase> loansUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * The field name and the provided type differ: this supplies a MyIdUseCase, which ends up in the
   * presenter's userInfoUseCase field.
   */
  private final Provider<MyIdUseCase> userInfoUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Every parameter type here is distinct, so passing two providers in swapped positions fails to
   * compile instead of wiring the wrong object into a field.
   */
  public CardProductsPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TermsUtil> termsUtilProvider,
      Provider<Prefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<ResUtil> resUtilProvider,
      Provider<MyIdUseCase> userInfoUseCaseProvider, Provider<Gson> gsonProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.termsUtilProvider = termsUtilProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.walletsLocalDataSourceProvider = walletsLocalDataSourceProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.resUtilProvider = resUtilProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Forwards its fifteen providers, in the same order, to the constructor and calls no get(), so
   * it can run before any object behind the providers exists.
   */
  public static MembersInjector<CardProductsPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TermsUtil> termsUtilProvider,
      Provider<Prefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<ResUtil> resUtilProvider,
      Provider<MyIdUseCase> userInfoUseCaseProvider, Provider<Gson> gsonProvider) {
    return new CardProductsPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, applicationUseCaseProvider, loansUseCaseProvider, mainUseCaseProvider, schedulerProvider, termsUtilProvider, prefsProvider, analyticsManagerProvider, cardsLocalDataSourceProvider, walletsLocalDataSourceProvider, cardsHelperProvider, resUtilProvider, userInfoUseCaseProvider, gsonProvider);
  }

  /**
   * Each provider's get() runs exactly once per call. Whether two injected presenters share an
   * object depends on how that binding is scoped: an unscoped Gson binding gives two presenters
   * two distinct Gson objects, while a singleton binding gives both the same one.
   */
  @Override
  public void injectMembers(CardProductsPresenter instance) {
    // The base-class fields are set through the base injector's static methods, so the wiring for
    // BasePresenter stays in one place that other presenter injectors can also call.
    com.dravilor.mobile.base.BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    com.dravilor.mobile.base.BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The remaining setters each assign one field and nothing here reads those fields, so their
    // relative order has no effect on the result.
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    injectLoansUseCase(instance, loansUseCaseProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
    injectWalletsLocalDataSource(instance, walletsLocalDataSourceProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectUserInfoUseCase(instance, userInfoUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so this one field can be set without building the whole injector. The value
   * is stored as given, with no null check, and a second call overwrites the first.
   */
  public static void injectApplicationUseCase(CardProductsPresenter instance,
      ApplicationUseCase applicationUseCase) {
    // The direct write needs the presenter field to be visible from this package, so making the
    // field private breaks this line.
    instance.applicationUseCase = applicationUseCase;
  }

  public static void injectLoansUseCase(CardProductsPresenter instance,
      LoansUseCase loansUseCase) {
    instance.loansUseCase = loansUseCase;
  }

  public static void injectMainUseCase(CardProductsPresenter instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  public static void injectSchedulerProvider(CardProductsPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTermsUtil(CardProductsPresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }

  public static void injectPrefs(CardProductsPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalyticsManager(CardProductsPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCardsLocalDataSource(CardProductsPresenter instance,
      UserCardsLocalDataSource cardsLocalDataSource) {
    instance.cardsLocalDataSource = cardsLocalDataSource;
  }

  public static void injectWalletsLocalDataSource(CardProductsPresenter instance,
      UserWalletsLocalDataSource walletsLocalDataSource) {
    instance.walletsLocalDataSource = walletsLocalDataSource;
  }

  public static void injectCardsHelper(CardProductsPresenter instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  public static void injectResUtil(CardProductsPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectUserInfoUseCase(CardProductsPresenter instance,
      MyIdUseCase userInfoUseCase) {
    // The presenter's userInfoUseCase field must accept a MyIdUseCase, because that is the type
    // this setter writes into it.
    instance.userInfoUseCase = userInfoUseCase;
  }

  public static void injectGson(CardProductsPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
