/*
 * Builds PinCodeActivityViewModel instances from a LogoutUseCase and an AccessTokenManager. The
 * two providers are stored when the factory is built. Each get() call asks both providers for a
 * value and passes them to newInstance, which calls the view model constructor with them in that
 * order.
 */
package com.dravilor.mobile.screen.auth.pin;

import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCase;
import com.dravilor.network.manager.AccessTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeActivityViewModel_Factory implements Factory<PinCodeActivityViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  public PinCodeActivityViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
  }

  @Override
  public PinCodeActivityViewModel get() {
    // Returns a new view model on every call, since nothing is cached here, and both dependencies
    // are fetched from their providers again each time.
    return newInstance(logoutUseCaseProvider.get(), accessTokenManagerProvider.get());
  }

  public static PinCodeActivityViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider) {
    return new PinCodeActivityViewModel_Factory(logoutUseCaseProvider, accessTokenManagerProvider);
  }

  /**
   * Takes ready values rather than providers, so a view model can be built without going through
   * get().
   */
  public static PinCodeActivityViewModel newInstance(LogoutUseCase logoutUseCase,
      AccessTokenManager accessTokenManager) {
    return new PinCodeActivityViewModel(logoutUseCase, accessTokenManager);
  }
}
