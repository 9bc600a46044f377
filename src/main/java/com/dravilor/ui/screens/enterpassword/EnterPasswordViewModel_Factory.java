/*
 * Builds EnterPasswordViewModel objects that need both injected services and a caller-supplied
 * EnterPasswordViewModelParams. The constructor or the static create stores four providers.
 * get(params) then reads one value from each provider and passes them, with params, to
 * newInstance, which calls the view model constructor. It does not implement Factory because its
 * get needs an argument, so it is reached through a wrapper that supplies params.
 */
package com.dravilor.ui.screens.enterpassword;

import com.dravilor.auth.api.usecase.AuthLoginUseCase;
import com.dravilor.auth.api.usecase.RecreateUserUseCase;
import com.dravilor.auth.api.usecase.ResetPasswordUseCase;
import com.aldavik.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class EnterPasswordViewModel_Factory {
  /**
   * Providers are kept instead of instances, so each get call fetches its dependencies anew.
   * Whether that yields fresh or shared objects depends on how each provider is bound.
   */
  private final Provider<AuthLoginUseCase> authLoginUseCaseProvider;

  private final Provider<RecreateUserUseCase> recreateUserUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EnterPasswordViewModel_Factory(Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<RecreateUserUseCase> recreateUserUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authLoginUseCaseProvider = authLoginUseCaseProvider;
    this.recreateUserUseCaseProvider = recreateUserUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The arguments follow the constructor's order: login, recreate-user and reset-password use
   * cases, then analytics, with params last.
   */
  public EnterPasswordViewModel get(EnterPasswordViewModelParams params) {
    return newInstance(authLoginUseCaseProvider.get(), recreateUserUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), analyticsManagerProvider.get(), params);
  }

  public static EnterPasswordViewModel_Factory create(
      Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<RecreateUserUseCase> recreateUserUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EnterPasswordViewModel_Factory(authLoginUseCaseProvider, recreateUserUseCaseProvider, resetPasswordUseCaseProvider, analyticsManagerProvider);
  }

  public static EnterPasswordViewModel newInstance(AuthLoginUseCase authLoginUseCase,
      RecreateUserUseCase recreateUserUseCase, ResetPasswordUseCase resetPasswordUseCase,
      AnalyticsManager analyticsManager, EnterPasswordViewModelParams params) {
    return new EnterPasswordViewModel(authLoginUseCase, recreateUserUseCase, resetPasswordUseCase, analyticsManager, params);
  }
}
