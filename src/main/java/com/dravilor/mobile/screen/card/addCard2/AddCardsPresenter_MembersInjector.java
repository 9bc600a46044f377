/*
 * Fills the dependency fields of an AddCardsPresenter after it has been constructed, following
 * Dagger's MembersInjector contract. Twelve Provider references are captured once, through create
 * or the constructor, and never changed. Each injectMembers call asks every provider for a value
 * and writes it into the presenter. The two fields declared on the base presenter are set first,
 * through BasePresenter_MembersInjector. The ten presenter fields follow, through the static
 * inject methods of this class, which other code can also call one at a time.
 */
package com.dravilor.mobile.screen.card.addCard2;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardsPresenter_MembersInjector implements MembersInjector<AddCardsPresenter> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until injectMembers runs;
   * every call to injectMembers calls get() on each of them again.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CardsUseCase> mCardsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<HomeBalanceManager> homeBalanceManagerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserConfigUseCase> userConfigUseCaseProvider;

  private final Provider<UserConfigLocalDataSourceImpl> repositoryProvider;

  /**
   * No argument is checked here: a null provider only shows up as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public AddCardsPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CardsUseCase> mCardsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider,
      Provider<UserConfigLocalDataSourceImpl> repositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.mCardsUseCaseProvider = mCardsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.prefsProvider = prefsProvider;
    this.homeBalanceManagerProvider = homeBalanceManagerProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userConfigUseCaseProvider = userConfigUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Passes its twelve arguments unchanged to the constructor. Every parameter is a Provider of a
   * different type, so passing two of them in swapped order fails to compile rather than injecting
   * the wrong object.
   */
  public static MembersInjector<AddCardsPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CardsUseCase> mCardsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider,
      Provider<UserConfigLocalDataSourceImpl> repositoryProvider) {
    return new AddCardsPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, mCardsUseCaseProvider, schedulerProvider, dateTimeUtilProvider, textUtilProvider, prefsProvider, homeBalanceManagerProvider, resUtilProvider, analyticsManagerProvider, userConfigUseCaseProvider, repositoryProvider);
  }

  /**
   * Calling this again on the same presenter overwrites every field with fresh get() results;
   * whether those are new objects or shared ones depends on how each provider is bound.
   */
  @Override
  public void injectMembers(AddCardsPresenter instance) {
    // The base presenter fields come first, so the instance already holds its LocalDataSource and
    // ErrorHandlerManager before the screen-specific setters run. Providers are queried in exactly
    // this order, so if one get() throws, the fields assigned before it stay set and the later
    // ones are untouched.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectMCardsUseCase(instance, mCardsUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectHomeBalanceManager(instance, homeBalanceManagerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserConfigUseCase(instance, userConfigUseCaseProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Each static setter writes straight into a field of the presenter, so that field cannot be
   * private to AddCardsPresenter; a null argument is stored as is, with no check.
   */
  public static void injectMCardsUseCase(AddCardsPresenter instance, CardsUseCase mCardsUseCase) {
    instance.mCardsUseCase = mCardsUseCase;
  }

  public static void injectSchedulerProvider(AddCardsPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDateTimeUtil(AddCardsPresenter instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectTextUtil(AddCardsPresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectPrefs(AddCardsPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectHomeBalanceManager(AddCardsPresenter instance,
      HomeBalanceManager homeBalanceManager) {
    instance.homeBalanceManager = homeBalanceManager;
  }

  public static void injectResUtil(AddCardsPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectAnalyticsManager(AddCardsPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserConfigUseCase(AddCardsPresenter instance,
      UserConfigUseCase userConfigUseCase) {
    instance.userConfigUseCase = userConfigUseCase;
  }

  /**
   * The repository field is typed as UserConfigLocalDataSourceImpl, so the provider must yield
   * that class or a subclass of it, not just any user-config source.
   */
  public static void injectRepository(AddCardsPresenter instance,
      UserConfigLocalDataSourceImpl repository) {
    instance.repository = repository;
  }
}
