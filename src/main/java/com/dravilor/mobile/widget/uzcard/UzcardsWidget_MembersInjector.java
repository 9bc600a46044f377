/*
 * Injects ten dependencies into a UzcardsWidget, with the same types, field names and order as the
 * mini widget's injector in this package. Construction or create only records the providers.
 * injectMembers later calls get on each one and routes the value through a static setter that
 * assigns the widget field directly, so those fields must be accessible from this package. Any
 * setter may be invoked alone with a value from elsewhere.
 */
package com.dravilor.mobile.widget.uzcard;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.sessionmanager.api.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UzcardsWidget_MembersInjector implements MembersInjector<UzcardsWidget> {
  /**
   * Kept as a provider so that every injectMembers call obtains its value afresh, subject to the
   * scope of the underlying binding.
   */
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<HomeBalanceManager> homeBalanceManagerProvider;

  private final Provider<UserConfigUseCase> userconfigUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores references; no provider is called and no argument is checked for null, so a null
   * provider fails later, inside injectMembers.
   */
  public UzcardsWidget_MembersInjector(Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.homeBalanceManagerProvider = homeBalanceManagerProvider;
    this.userconfigUseCaseProvider = userconfigUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same result as the constructor, typed as MembersInjector for callers.
   */
  public static MembersInjector<UzcardsWidget> create(Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UzcardsWidget_MembersInjector(textUtilProvider, resUtilProvider, dateTimeUtilProvider, homeBalanceManagerProvider, userconfigUseCaseProvider, localDataSourceProvider, getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Replaces all ten fields on each call, so a second injection overwrites the first.
   */
  @Override
  public void injectMembers(UzcardsWidget instance) {
    // If any get below throws, the widget is left partly injected: fields already set keep their
    // new values and the rest keep their old ones.
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectHomeBalanceManager(instance, homeBalanceManagerProvider.get());
    injectUserconfigUseCase(instance, userconfigUseCaseProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectGetUserCardsUseCase(instance, getUserCardsUseCaseProvider.get());
    injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseProvider.get());
    injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseProvider.get());
    // Runs last, so sessionManager is assigned only after the other nine succeeded.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field with no validation; a null instance throws NullPointerException, while a null
   * value is simply stored.
   */
  public static void injectTextUtil(UzcardsWidget instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(UzcardsWidget instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDateTimeUtil(UzcardsWidget instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectHomeBalanceManager(UzcardsWidget instance,
      HomeBalanceManager homeBalanceManager) {
    instance.homeBalanceManager = homeBalanceManager;
  }

  public static void injectUserconfigUseCase(UzcardsWidget instance,
      UserConfigUseCase userconfigUseCase) {
    instance.userconfigUseCase = userconfigUseCase;
  }

  /**
   * Set sixth here, where the rates widget sets it fifth; the ordering only affects which fields
   * end up set if a provider throws.
   */
  public static void injectLocalDataSource(UzcardsWidget instance,
      LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectGetUserCardsUseCase(UzcardsWidget instance,
      GetUserCardsUseCase getUserCardsUseCase) {
    instance.getUserCardsUseCase = getUserCardsUseCase;
  }

  /**
   * Lets a caller set the wallets use case alone without touching the other fields.
   */
  public static void injectGetUserWalletsUseCase(UzcardsWidget instance,
      GetUserWalletsUseCase getUserWalletsUseCase) {
    instance.getUserWalletsUseCase = getUserWalletsUseCase;
  }

  public static void injectGetUserAccountsUseCase(UzcardsWidget instance,
      GetUserAccountsUseCase getUserAccountsUseCase) {
    instance.getUserAccountsUseCase = getUserAccountsUseCase;
  }

  /**
   * Also the last setter that injectMembers reaches; calling it directly needs none of the other
   * providers.
   */
  public static void injectSessionManager(UzcardsWidget instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
