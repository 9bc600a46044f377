/*
 * Builds AuthNavigationViewModel objects from seven dependencies, each reached through its own
 * Provider. create or the constructor keeps the providers. get resolves all seven and passes them
 * to newInstance, which calls the view model's constructor in the same parameter order. Nothing is
 * cached here, so every get call yields a new view model.
 */
package com.dravilor.ui.nav;

import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager;
import com.dravilor.auth.api.usecase.SubmitOneLinkUseCase;
import com.dravilor.auth.api.usecase.UserInfoUseCase;
import com.dravilor.session.RuntimeAuthDataHolder;
import com.dravilor.sessionmanager.api.SessionManager;
import com.dravilor.tokenstorage.TokenStorage;
import com.dravilor.userstorage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthNavigationViewModel_Factory implements Factory<AuthNavigationViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  /**
   * Supplies the RuntimeAuthDataHolder, which is passed third to the view model as tokenHolder.
   */
  private final Provider<RuntimeAuthDataHolder> tokenHolderProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider;

  private final Provider<SubmitOneLinkUseCase> submitOneLinkUseCaseProvider;

  public AuthNavigationViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<RuntimeAuthDataHolder> tokenHolderProvider,
      Provider<UserStorage> userStorageProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider,
      Provider<SubmitOneLinkUseCase> submitOneLinkUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.tokenHolderProvider = tokenHolderProvider;
    this.userStorageProvider = userStorageProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appsflyerLinkManagerProvider = appsflyerLinkManagerProvider;
    this.submitOneLinkUseCaseProvider = submitOneLinkUseCaseProvider;
  }

  /**
   * Providers are called left to right in argument order, all before the view model is
   * constructed. If any of them throws, no view model is made and the values already obtained are
   * simply dropped.
   */
  @Override
  public AuthNavigationViewModel get() {
    return newInstance(userInfoUseCaseProvider.get(), tokenStorageProvider.get(), tokenHolderProvider.get(), userStorageProvider.get(), sessionManagerProvider.get(), appsflyerLinkManagerProvider.get(), submitOneLinkUseCaseProvider.get());
  }

  /**
   * Same as the constructor, passing the providers through by position.
   */
  public static AuthNavigationViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<RuntimeAuthDataHolder> tokenHolderProvider,
      Provider<UserStorage> userStorageProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider,
      Provider<SubmitOneLinkUseCase> submitOneLinkUseCaseProvider) {
    return new AuthNavigationViewModel_Factory(userInfoUseCaseProvider, tokenStorageProvider, tokenHolderProvider, userStorageProvider, sessionManagerProvider, appsflyerLinkManagerProvider, submitOneLinkUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the seven values build a view model without providers.
   * Arguments are forwarded unchanged, so the order here must match the AuthNavigationViewModel
   * constructor exactly.
   */
  public static AuthNavigationViewModel newInstance(UserInfoUseCase userInfoUseCase,
      TokenStorage tokenStorage, RuntimeAuthDataHolder tokenHolder, UserStorage userStorage,
      SessionManager sessionManager, AppsflyerLinkManager appsflyerLinkManager,
      SubmitOneLinkUseCase submitOneLinkUseCase) {
    return new AuthNavigationViewModel(userInfoUseCase, tokenStorage, tokenHolder, userStorage, sessionManager, appsflyerLinkManager, submitOneLinkUseCase);
  }
}
