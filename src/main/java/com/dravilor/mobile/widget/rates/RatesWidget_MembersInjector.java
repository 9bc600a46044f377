/*
 * Sets ten dependency fields of a RatesWidget by writing them directly, so those fields must be
 * visible within this package. The dependencies run from use cases and text, date and resource
 * helpers to a session manager. The constructor and create only store the ten providers, and
 * nothing is fetched until injectMembers runs. injectMembers then calls get on each provider in a
 * fixed order and hands each value to its static setter. Each setter can also be used alone with a
 * value obtained elsewhere.
 */
package com.dravilor.mobile.widget.rates;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.sessionmanager.api.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatesWidget_MembersInjector implements MembersInjector<RatesWidget> {
  /**
   * Providers are stored instead of values, so a value is fetched on each injectMembers call; the
   * binding behind the provider decides whether get returns a shared or a fresh object.
   */
  private final Provider<InfoUseCase> infoUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<HomeBalanceManager> homeBalanceManagerProvider;

  private final Provider<UserConfigUseCase> userconfigUseCaseProvider;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Each parameter has a distinct type, so a misordered argument fails to compile rather than
   * crossing dependencies.
   */
  public RatesWidget_MembersInjector(Provider<InfoUseCase> infoUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.homeBalanceManagerProvider = homeBalanceManagerProvider;
    this.userconfigUseCaseProvider = userconfigUseCaseProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the interface type so
   * callers need not name this class.
   */
  public static MembersInjector<RatesWidget> create(Provider<InfoUseCase> infoUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RatesWidget_MembersInjector(infoUseCaseProvider, textUtilProvider, resUtilProvider, dateTimeUtilProvider, localDataSourceProvider, homeBalanceManagerProvider, userconfigUseCaseProvider, getUserCardsUseCaseProvider, getUserAccountsUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Rebinds all ten fields on every call and overwrites whatever values an earlier injection left.
   */
  @Override
  public void injectMembers(RatesWidget instance) {
    // Fields are set one at a time in this order; if a get call throws, the fields above it stay
    // set on the instance and the ones below keep their previous values.
    injectInfoUseCase(instance, infoUseCaseProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectHomeBalanceManager(instance, homeBalanceManagerProvider.get());
    injectUserconfigUseCase(instance, userconfigUseCaseProvider.get());
    injectGetUserCardsUseCase(instance, getUserCardsUseCaseProvider.get());
    injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain field write with no checks: a null value is stored as null, and a null instance throws
   * NullPointerException.
   */
  public static void injectInfoUseCase(RatesWidget instance, InfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }

  public static void injectTextUtil(RatesWidget instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(RatesWidget instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDateTimeUtil(RatesWidget instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  /**
   * Like every setter here, this one can be called on its own to swap one dependency without
   * touching the other nine.
   */
  public static void injectLocalDataSource(RatesWidget instance, LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectHomeBalanceManager(RatesWidget instance,
      HomeBalanceManager homeBalanceManager) {
    instance.homeBalanceManager = homeBalanceManager;
  }

  public static void injectUserconfigUseCase(RatesWidget instance,
      UserConfigUseCase userconfigUseCase) {
    instance.userconfigUseCase = userconfigUseCase;
  }

  public static void injectGetUserCardsUseCase(RatesWidget instance,
      GetUserCardsUseCase getUserCardsUseCase) {
    instance.getUserCardsUseCase = getUserCardsUseCase;
  }

  public static void injectGetUserAccountsUseCase(RatesWidget instance,
      GetUserAccountsUseCase getUserAccountsUseCase) {
    instance.getUserAccountsUseCase = getUserAccountsUseCase;
  }

  /**
   * Last field set by injectMembers, so it is assigned only if all nine earlier get calls
   * succeeded.
   */
  public static void injectSessionManager(RatesWidget instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
