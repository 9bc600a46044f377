/*
 * Gives a UzcardsWidgetMini ten collaborators by assigning its fields directly: card, wallet and
 * account use cases, a balance manager, a local data source and a session manager among them. The
 * constructor or create captures the ten providers once. They are queried only inside
 * injectMembers, which pulls one value per provider and passes it to the matching static setter.
 * The setters write the field and nothing else, so they can also set a single dependency outside a
 * full injection.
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

public final class UzcardsWidgetMini_MembersInjector implements MembersInjector<UzcardsWidgetMini> {
  /**
   * Each field holds a provider, not its value, so injecting two widgets makes two rounds of get
   * calls on the same providers.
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
   * Takes the providers in the same order that injectMembers uses them; all ten types differ, so a
   * swapped argument is a compile error.
   */
  public UzcardsWidgetMini_MembersInjector(Provider<TextUtil> textUtilProvider,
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
   * Equivalent to calling the constructor, but returns the MembersInjector interface.
   */
  public static MembersInjector<UzcardsWidgetMini> create(Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<UserConfigUseCase> userconfigUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UzcardsWidgetMini_MembersInjector(textUtilProvider, resUtilProvider, dateTimeUtilProvider, homeBalanceManagerProvider, userconfigUseCaseProvider, localDataSourceProvider, getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Every call overwrites all ten fields, so injecting the same widget twice replaces the values
   * from the first pass.
   */
  @Override
  public void injectMembers(UzcardsWidgetMini instance) {
    // Order matters only on failure: an exception from a get call leaves earlier fields assigned
    // and later ones untouched.
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectHomeBalanceManager(instance, homeBalanceManagerProvider.get());
    injectUserconfigUseCase(instance, userconfigUseCaseProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectGetUserCardsUseCase(instance, getUserCardsUseCaseProvider.get());
    // Compared with RatesWidget_MembersInjector, this injector carries the wallets use case in
    // place of InfoUseCase.
    injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseProvider.get());
    injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * No null check: a null textUtil is stored as is, and a null instance raises
   * NullPointerException here.
   */
  public static void injectTextUtil(UzcardsWidgetMini instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(UzcardsWidgetMini instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDateTimeUtil(UzcardsWidgetMini instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectHomeBalanceManager(UzcardsWidgetMini instance,
      HomeBalanceManager homeBalanceManager) {
    instance.homeBalanceManager = homeBalanceManager;
  }

  public static void injectUserconfigUseCase(UzcardsWidgetMini instance,
      UserConfigUseCase userconfigUseCase) {
    instance.userconfigUseCase = userconfigUseCase;
  }

  /**
   * Set sixth here, after the user config use case, while the rates widget sets it fifth; the
   * order changes the result only if a provider throws.
   */
  public static void injectLocalDataSource(UzcardsWidgetMini instance,
      LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectGetUserCardsUseCase(UzcardsWidgetMini instance,
      GetUserCardsUseCase getUserCardsUseCase) {
    instance.getUserCardsUseCase = getUserCardsUseCase;
  }

  /**
   * Setting only the wallets dependency leaves the other nine fields as they were.
   */
  public static void injectGetUserWalletsUseCase(UzcardsWidgetMini instance,
      GetUserWalletsUseCase getUserWalletsUseCase) {
    instance.getUserWalletsUseCase = getUserWalletsUseCase;
  }

  public static void injectGetUserAccountsUseCase(UzcardsWidgetMini instance,
      GetUserAccountsUseCase getUserAccountsUseCase) {
    instance.getUserAccountsUseCase = getUserAccountsUseCase;
  }

  /**
   * Final step of injectMembers, reached only when the nine get calls before it have returned.
   */
  public static void injectSessionManager(UzcardsWidgetMini instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
