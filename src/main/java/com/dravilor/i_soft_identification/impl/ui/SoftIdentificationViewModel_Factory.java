/*
 * Creates SoftIdentificationViewModel for Dagger from three providers: the confirm use case, the
 * start use case and the locale manager. The constructor and create() only store the providers.
 * get() pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor in that same order.
 */
package com.dravilor.i_soft_identification.impl.ui;

import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCase;
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCase;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftIdentificationViewModel_Factory implements Factory<SoftIdentificationViewModel> {
  /**
   * Despite its name, this provider yields the confirm use case, which becomes the view model's
   * first constructor argument.
   */
  private final Provider<IdentificationConfirmUseCase> softIdentificationUseCaseProvider;

  private final Provider<IdentificationStartUseCase> identificationStartUseCaseProvider;

  private final Provider<IpakLocaleManager> ipakLocaleManagerProvider;

  public SoftIdentificationViewModel_Factory(
      Provider<IdentificationConfirmUseCase> softIdentificationUseCaseProvider,
      Provider<IdentificationStartUseCase> identificationStartUseCaseProvider,
      Provider<IpakLocaleManager> ipakLocaleManagerProvider) {
    this.softIdentificationUseCaseProvider = softIdentificationUseCaseProvider;
    this.identificationStartUseCaseProvider = identificationStartUseCaseProvider;
    this.ipakLocaleManagerProvider = ipakLocaleManagerProvider;
  }

  @Override
  public SoftIdentificationViewModel get() {
    // The providers are read left to right on every call. Each view model gets the instances those
    // providers return at that moment, and nothing is cached here.
    return newInstance(softIdentificationUseCaseProvider.get(), identificationStartUseCaseProvider.get(), ipakLocaleManagerProvider.get());
  }

  public static SoftIdentificationViewModel_Factory create(
      Provider<IdentificationConfirmUseCase> softIdentificationUseCaseProvider,
      Provider<IdentificationStartUseCase> identificationStartUseCaseProvider,
      Provider<IpakLocaleManager> ipakLocaleManagerProvider) {
    return new SoftIdentificationViewModel_Factory(softIdentificationUseCaseProvider, identificationStartUseCaseProvider, ipakLocaleManagerProvider);
  }

  /**
   * The argument order matches the view model constructor: confirm use case, then start use case,
   * then locale manager.
   */
  public static SoftIdentificationViewModel newInstance(
      IdentificationConfirmUseCase softIdentificationUseCase,
      IdentificationStartUseCase identificationStartUseCase,
      IpakLocaleManager ipakLocaleManager) {
    return new SoftIdentificationViewModel(softIdentificationUseCase, identificationStartUseCase, ipakLocaleManager);
  }
}
