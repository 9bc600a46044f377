/*
 * Fills the dependency fields of a VisasWidget that already exists. The constructor stores nine
 * providers, and injectMembers takes one object from each provider and hands it to a matching
 * static setter that assigns a field on the widget. This class never creates the widget, so a
 * caller must build it first and call injectMembers before any code reads those fields. The static
 * inject methods can also be called on their own to set a single field, which is why they take the
 * instance and value as parameters instead of using the stored providers.
 */
package com.dravilor.mobile.widget.visa;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.sessionmanager.api.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisasWidget_MembersInjector implements MembersInjector<VisasWidget> {
  /**
   * Holding providers rather than values moves each lookup into injectMembers; the constructor
   * never calls get().
   */
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<HomeBalanceManager> homeBalanceManagerProvider;

  private final Provider<UserConfigUseCase> userconfigUseCaseProvider;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VisasWidget_MembersInjector(Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.homeBalanceManagerProvider = homeBalanceManagerProvider;
    this.userconfigUseCaseProvider = userconfigUseCaseProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Does the same as the constructor and takes the same parameter order. Every parameter is a
   * Provider of a different type, so passing them out of order fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<VisasWidget> create(Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VisasWidget_MembersInjector(textUtilProvider, resUtilProvider, dateTimeUtilProvider, homeBalanceManagerProvider, userconfigUseCaseProvider, getUserCardsUseCaseProvider, getUserAccountsUseCaseProvider, localDataSourceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(VisasWidget instance) {
    // Each get() runs just before its setter, and the lines run top to bottom. If one provider
    // throws, the fields set by earlier lines stay assigned and the later fields stay unset.
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectHomeBalanceManager(instance, homeBalanceManagerProvider.get());
    injectUserconfigUseCase(instance, userconfigUseCaseProvider.get());
    injectGetUserCardsUseCase(instance, getUserCardsUseCaseProvider.get());
    injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectTextUtil(VisasWidget instance, TextUtil textUtil) {
    // A plain field write with no null check, so a null argument is stored as is; the assignment
    // compiles only because the field is not private in VisasWidget and both classes are in the
    // same package.
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(VisasWidget instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDateTimeUtil(VisasWidget instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectHomeBalanceManager(VisasWidget instance,
      HomeBalanceManager homeBalanceManager) {
    instance.homeBalanceManager = homeBalanceManager;
  }

  public static void injectUserconfigUseCase(VisasWidget instance,
      UserConfigUseCase userconfigUseCase) {
    instance.userconfigUseCase = userconfigUseCase;
  }

  public static void injectGetUserCardsUseCase(VisasWidget instance,
      GetUserCardsUseCase getUserCardsUseCase) {
    instance.getUserCardsUseCase = getUserCardsUseCase;
  }

  public static void injectGetUserAccountsUseCase(VisasWidget instance,
      GetUserAccountsUseCase getUserAccountsUseCase) {
    instance.getUserAccountsUseCase = getUserAccountsUseCase;
  }

  public static void injectLocalDataSource(VisasWidget instance, LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectSessionManager(VisasWidget instance, SessionManager sessionManager) {
    // This setter runs last in injectMembers, so sessionManager is assigned only after all eight
    // other fields were set without an exception.
    instance.sessionManager = sessionManager;
  }
}
