/*
 * Builds SettingBankingServiceViewModel instances from two use-case providers through Dagger's
 * Factory interface; get() resolves both providers and passes the results to newInstance, which
 * calls the view model's constructor.
 */
package com.dravilor.mobile.screen.other.settingBankingService;

import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingBankingServiceViewModel_Factory implements Factory<SettingBankingServiceViewModel> {
  private final Provider<GetBankingServiceUseCase> getBankingServiceUseCaseProvider;

  private final Provider<UserConfigUseCase> userConfigUseCaseProvider;

  public SettingBankingServiceViewModel_Factory(
      Provider<GetBankingServiceUseCase> getBankingServiceUseCaseProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider) {
    this.getBankingServiceUseCaseProvider = getBankingServiceUseCaseProvider;
    this.userConfigUseCaseProvider = userConfigUseCaseProvider;
  }

  /**
   * Resolves both providers on each call and constructs a new view model every time, so any
   * caching or sharing is left to whoever holds this factory.
   */
  @Override
  public SettingBankingServiceViewModel get() {
    return newInstance(getBankingServiceUseCaseProvider.get(), userConfigUseCaseProvider.get());
  }

  public static SettingBankingServiceViewModel_Factory create(
      Provider<GetBankingServiceUseCase> getBankingServiceUseCaseProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider) {
    return new SettingBankingServiceViewModel_Factory(getBankingServiceUseCaseProvider, userConfigUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases in constructor order, bypassing the
   * providers.
   */
  public static SettingBankingServiceViewModel newInstance(
      GetBankingServiceUseCase getBankingServiceUseCase, UserConfigUseCase userConfigUseCase) {
    return new SettingBankingServiceViewModel(getBankingServiceUseCase, userConfigUseCase);
  }
}
