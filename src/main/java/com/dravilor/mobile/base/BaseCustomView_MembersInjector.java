/*
 * Sets four fields on a BaseCustomView after it has been built: preferences, an authentication use
 * case, an error handler and a session manager. The graph makes the injector with create and calls
 * injectMembers, which resolves each provider once and assigns the value through the matching
 * static method. The static methods can also be called alone to set a single field. Unlike the
 * activity injector in the same package, it supplies no analytics, locale or antifraud
 * dependencies.
 */
package com.dravilor.mobile.base;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCustomView_MembersInjector implements MembersInjector<BaseCustomView> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the four providers uncalled until injectMembers runs.
   */
  public BaseCustomView_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BaseCustomView> create(Provider<Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseCustomView_MembersInjector(prefsProvider, authUseCaseProvider, errorHandlerManagerProvider, sessionManagerProvider);
  }

  /**
   * Resolves prefs, authentication, error handler and session in that order, each once per call; a
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(BaseCustomView instance) {
    injectPrefs(instance, prefsProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check; a repeat call overwrites the earlier value.
   */
  public static void injectPrefs(BaseCustomView instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAuthUseCase(BaseCustomView instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectErrorHandlerManager(BaseCustomView instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectSessionManager(BaseCustomView instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
