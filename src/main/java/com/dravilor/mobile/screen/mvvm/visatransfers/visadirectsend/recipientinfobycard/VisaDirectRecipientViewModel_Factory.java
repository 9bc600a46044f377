/*
 * Builds VisaDirectRecipientViewModel for Dagger from providers of the use case, a Validator and
 * ResUtil. get() resolves all three providers, and newInstance passes the values to the
 * constructor. create only stores the providers.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard;

import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.Validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaDirectRecipientViewModel_Factory implements Factory<VisaDirectRecipientViewModel> {
  private final Provider<VisaDirectUseCase> useCaseProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ResUtil> resUtilProvider;

  public VisaDirectRecipientViewModel_Factory(Provider<VisaDirectUseCase> useCaseProvider,
      Provider<Validator> validatorProvider, Provider<ResUtil> resUtilProvider) {
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public VisaDirectRecipientViewModel get() {
    // The providers are resolved left to right on each call, so a new view model is made each
    // time, while its dependencies follow the providers' own bindings.
    return newInstance(useCaseProvider.get(), validatorProvider.get(), resUtilProvider.get());
  }

  public static VisaDirectRecipientViewModel_Factory create(
      Provider<VisaDirectUseCase> useCaseProvider, Provider<Validator> validatorProvider,
      Provider<ResUtil> resUtilProvider) {
    return new VisaDirectRecipientViewModel_Factory(useCaseProvider, validatorProvider, resUtilProvider);
  }

  /**
   * The argument order must match the constructor: use case, validator, then resource helper.
   */
  public static VisaDirectRecipientViewModel newInstance(VisaDirectUseCase useCase,
      Validator validator, ResUtil resUtil) {
    return new VisaDirectRecipientViewModel(useCase, validator, resUtil);
  }
}
