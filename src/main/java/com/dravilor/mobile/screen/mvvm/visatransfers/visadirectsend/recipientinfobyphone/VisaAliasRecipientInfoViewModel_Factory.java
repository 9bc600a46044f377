/*
 * Builds VisaAliasRecipientInfoViewModel for Dagger from one VisaDirectUseCase provider. get()
 * resolves the provider and passes the value to newInstance, which calls the constructor. create
 * only wraps the provider.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone;

import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaAliasRecipientInfoViewModel_Factory implements Factory<VisaAliasRecipientInfoViewModel> {
  private final Provider<VisaDirectUseCase> visaDirectUseCaseProvider;

  public VisaAliasRecipientInfoViewModel_Factory(
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider) {
    this.visaDirectUseCaseProvider = visaDirectUseCaseProvider;
  }

  @Override
  public VisaAliasRecipientInfoViewModel get() {
    // Each call asks the provider again and returns a new view model; sharing of the use case
    // depends on the provider's binding.
    return newInstance(visaDirectUseCaseProvider.get());
  }

  public static VisaAliasRecipientInfoViewModel_Factory create(
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider) {
    return new VisaAliasRecipientInfoViewModel_Factory(visaDirectUseCaseProvider);
  }

  public static VisaAliasRecipientInfoViewModel newInstance(
      VisaDirectUseCase visaDirectUseCase) {
    return new VisaAliasRecipientInfoViewModel(visaDirectUseCase);
  }
}
