/*
 * Builds SoftIdentificationViewModel instances by constructor injection. get() pulls the confirm
 * use case, the start use case and Prefs from their providers and passes them to newInstance,
 * which calls the constructor with those arguments in that order. Unlike the members injectors, it
 * creates the object rather than filling in an existing one.
 */
package com.dravilor.mobile.screen.softIdentification;

import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCase;
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCase;
import com.dravilor.mobile.domain.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftIdentificationViewModel_Factory implements Factory<SoftIdentificationViewModel> {
  /**
   * Supplies the IdentificationConfirmUseCase, which is the view model's first constructor
   * argument.
   */
  private final Provider<IdentificationConfirmUseCase> softIdentificationUseCaseProvider;

  private final Provider<IdentificationStartUseCase> identificationStartUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  public SoftIdentificationViewModel_Factory(
      Provider<IdentificationConfirmUseCase> softIdentificationUseCaseProvider,
      Provider<IdentificationStartUseCase> identificationStartUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    this.softIdentificationUseCaseProvider = softIdentificationUseCaseProvider;
    this.identificationStartUseCaseProvider = identificationStartUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns a new view model on every call, since newInstance always invokes the constructor.
   * Whether the dependencies are shared depends on each provider's binding.
   */
  @Override
  public SoftIdentificationViewModel get() {
    return newInstance(softIdentificationUseCaseProvider.get(), identificationStartUseCaseProvider.get(), prefsProvider.get());
  }

  public static SoftIdentificationViewModel_Factory create(
      Provider<IdentificationConfirmUseCase> softIdentificationUseCaseProvider,
      Provider<IdentificationStartUseCase> identificationStartUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    return new SoftIdentificationViewModel_Factory(softIdentificationUseCaseProvider, identificationStartUseCaseProvider, prefsProvider);
  }

  /**
   * Static, so a caller can build the view model from ready values without any providers.
   */
  public static SoftIdentificationViewModel newInstance(
      IdentificationConfirmUseCase identificationConfirmUseCase,
      IdentificationStartUseCase identificationStartUseCase, Prefs prefs) {
    return new SoftIdentificationViewModel(identificationConfirmUseCase, identificationStartUseCase, prefs);
  }
}
