/*
 * Builds GetAccountsForHomeScreenUseCaseImpl from three collaborators: the GetUserAccountsUseCase
 * abstraction, a main-screen widget-settings database source and a local user-config source.
 * Because one input is itself a use case, resolving it also builds whatever that use case needs.
 * Every get() resolves all three providers and constructs a new instance.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase;

import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource;
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountsForHomeScreenUseCaseImpl_Factory implements Factory<GetAccountsForHomeScreenUseCaseImpl> {
  /**
   * This is typed to the use case interface rather than its implementation, so whichever
   * implementation the graph binds is supplied.
   */
  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider;

  private final Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider;

  /**
   * The three providers are only saved here; nothing is resolved until get() runs.
   */
  public GetAccountsForHomeScreenUseCaseImpl_Factory(
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider,
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider) {
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.mainScreenWidgetSettingsDbDataSourceProvider = mainScreenWidgetSettingsDbDataSourceProvider;
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
  }

  @Override
  public GetAccountsForHomeScreenUseCaseImpl get() {
    // The arguments are resolved left to right: first the user-accounts use case, then widget
    // settings, then user config. A failure in an earlier provider skips the later ones.
    return newInstance(getUserAccountsUseCaseProvider.get(), mainScreenWidgetSettingsDbDataSourceProvider.get(), userConfigLocalDataSourceProvider.get());
  }

  public static GetAccountsForHomeScreenUseCaseImpl_Factory create(
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider,
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider) {
    return new GetAccountsForHomeScreenUseCaseImpl_Factory(getUserAccountsUseCaseProvider, mainScreenWidgetSettingsDbDataSourceProvider, userConfigLocalDataSourceProvider);
  }

  public static GetAccountsForHomeScreenUseCaseImpl newInstance(
      GetUserAccountsUseCase getUserAccountsUseCase,
      MainScreenWidgetSettingsDbDataSource mainScreenWidgetSettingsDbDataSource,
      UserConfigLocalDataSource userConfigLocalDataSource) {
    // The constructor takes its three arguments in this exact order. Reordering them in the use
    // case's constructor requires matching changes here and in get().
    return new GetAccountsForHomeScreenUseCaseImpl(getUserAccountsUseCase, mainScreenWidgetSettingsDbDataSource, userConfigLocalDataSource);
  }
}
