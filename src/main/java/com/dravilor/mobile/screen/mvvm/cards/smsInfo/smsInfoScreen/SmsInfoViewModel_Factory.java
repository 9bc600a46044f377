/*
 * Builds SmsInfoViewModel objects from three use cases, GetSmsInfoStateUseCase, BindSmsInfoUseCase
 * and UnBindSmsInfoUseCase, each held behind its own Provider. get() reads all three providers and
 * hands the values to newInstance, so every call yields a new view model. The static create and
 * newInstance methods let callers build the factory or the view model directly.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen;

import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsInfoViewModel_Factory implements Factory<SmsInfoViewModel> {
  private final Provider<GetSmsInfoStateUseCase> getSmsInfoStateUseCaseProvider;

  private final Provider<BindSmsInfoUseCase> bindSmsInfoUseCaseProvider;

  private final Provider<UnBindSmsInfoUseCase> unBindSmsInfoUseCaseProvider;

  public SmsInfoViewModel_Factory(Provider<GetSmsInfoStateUseCase> getSmsInfoStateUseCaseProvider,
      Provider<BindSmsInfoUseCase> bindSmsInfoUseCaseProvider,
      Provider<UnBindSmsInfoUseCase> unBindSmsInfoUseCaseProvider) {
    this.getSmsInfoStateUseCaseProvider = getSmsInfoStateUseCaseProvider;
    this.bindSmsInfoUseCaseProvider = bindSmsInfoUseCaseProvider;
    this.unBindSmsInfoUseCaseProvider = unBindSmsInfoUseCaseProvider;
  }

  @Override
  public SmsInfoViewModel get() {
    // Providers are read in constructor-parameter order on each call, and the resulting view model
    // is not cached here.
    return newInstance(getSmsInfoStateUseCaseProvider.get(), bindSmsInfoUseCaseProvider.get(), unBindSmsInfoUseCaseProvider.get());
  }

  public static SmsInfoViewModel_Factory create(
      Provider<GetSmsInfoStateUseCase> getSmsInfoStateUseCaseProvider,
      Provider<BindSmsInfoUseCase> bindSmsInfoUseCaseProvider,
      Provider<UnBindSmsInfoUseCase> unBindSmsInfoUseCaseProvider) {
    return new SmsInfoViewModel_Factory(getSmsInfoStateUseCaseProvider, bindSmsInfoUseCaseProvider, unBindSmsInfoUseCaseProvider);
  }

  public static SmsInfoViewModel newInstance(GetSmsInfoStateUseCase getSmsInfoStateUseCase,
      BindSmsInfoUseCase bindSmsInfoUseCase, UnBindSmsInfoUseCase unBindSmsInfoUseCase) {
    // The three parameter types differ, so a wrong argument order fails at compile time.
    return new SmsInfoViewModel(getSmsInfoStateUseCase, bindSmsInfoUseCase, unBindSmsInfoUseCase);
  }
}
