/*
 * Creates RepeatPasswordViewModel objects under the Factory contract from three providers:
 * password submission, analytics and antifraud. get() resolves each provider in that order and
 * forwards the values to newInstance. create is a static route to the constructor. Only the stored
 * providers persist between calls, so each get() yields a separate view model.
 */
package com.dravilor.ui.screens.repeatpassword;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.auth.api.usecase.PasswordSubmitUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepeatPasswordViewModel_Factory implements Factory<RepeatPasswordViewModel> {
  private final Provider<PasswordSubmitUseCase> passwordSubmitUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AntifraudManager> antifraudManagerProvider;

  public RepeatPasswordViewModel_Factory(
      Provider<PasswordSubmitUseCase> passwordSubmitUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    this.passwordSubmitUseCaseProvider = passwordSubmitUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
  }

  /**
   * The three get() calls match the parameter order of newInstance and the view model constructor.
   * Because each parameter has a distinct type, a misordered argument list fails to compile.
   */
  @Override
  public RepeatPasswordViewModel get() {
    return newInstance(passwordSubmitUseCaseProvider.get(), analyticsManagerProvider.get(), antifraudManagerProvider.get());
  }

  public static RepeatPasswordViewModel_Factory create(
      Provider<PasswordSubmitUseCase> passwordSubmitUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    return new RepeatPasswordViewModel_Factory(passwordSubmitUseCaseProvider, analyticsManagerProvider, antifraudManagerProvider);
  }

  public static RepeatPasswordViewModel newInstance(
      PasswordSubmitUseCase passwordSubmitUseCase, AnalyticsManager analyticsManager,
      AntifraudManager antifraudManager) {
    return new RepeatPasswordViewModel(passwordSubmitUseCase, analyticsManager, antifraudManager);
  }
}
