/*
 * Builds VisaDirectConfirmTransferViewModel for Dagger from a VisaDirectUseCase provider and an
 * UpdateLocalBalanceUseCase provider. get() resolves both providers and forwards the two values to
 * newInstance, which calls the constructor. create wraps the providers without resolving them.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm;

import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase;
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaDirectConfirmTransferViewModel_Factory implements Factory<VisaDirectConfirmTransferViewModel> {
  private final Provider<VisaDirectUseCase> visaDirectUseCaseProvider;

  private final Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider;

  public VisaDirectConfirmTransferViewModel_Factory(
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    this.visaDirectUseCaseProvider = visaDirectUseCaseProvider;
    this.updateLocalBalanceUseCaseProvider = updateLocalBalanceUseCaseProvider;
  }

  @Override
  public VisaDirectConfirmTransferViewModel get() {
    // The use case provider is asked first and the balance provider second; a new view model is
    // returned on every call.
    return newInstance(visaDirectUseCaseProvider.get(), updateLocalBalanceUseCaseProvider.get());
  }

  public static VisaDirectConfirmTransferViewModel_Factory create(
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    return new VisaDirectConfirmTransferViewModel_Factory(visaDirectUseCaseProvider, updateLocalBalanceUseCaseProvider);
  }

  /**
   * The parameter order must match the view model constructor: the transfer use case first, then
   * the balance update use case.
   */
  public static VisaDirectConfirmTransferViewModel newInstance(
      VisaDirectUseCase visaDirectUseCase, UpdateLocalBalanceUseCase updateLocalBalanceUseCase) {
    return new VisaDirectConfirmTransferViewModel(visaDirectUseCase, updateLocalBalanceUseCase);
  }
}
