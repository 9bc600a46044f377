/*
 * Builds VisaAliasViewModel instances for the Dagger graph from two providers, one for
 * VisaAliasUseCase and one for UpdateVisaAliasStateUseCase. A caller either holds a factory made
 * by create and calls get, which pulls a value from each provider on every call, or passes ready
 * dependencies to newInstance and bypasses the providers.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect;

import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCase;
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaAliasViewModel_Factory implements Factory<VisaAliasViewModel> {
  private final Provider<VisaAliasUseCase> visaAliasUseCaseProvider;

  private final Provider<UpdateVisaAliasStateUseCase> updateVisaAliasStateUseCaseProvider;

  public VisaAliasViewModel_Factory(Provider<VisaAliasUseCase> visaAliasUseCaseProvider,
      Provider<UpdateVisaAliasStateUseCase> updateVisaAliasStateUseCaseProvider) {
    this.visaAliasUseCaseProvider = visaAliasUseCaseProvider;
    this.updateVisaAliasStateUseCaseProvider = updateVisaAliasStateUseCaseProvider;
  }

  @Override
  public VisaAliasViewModel get() {
    // Providers are queried in argument order, the alias use case first. If one of them throws,
    // construction stops and no view model is returned.
    return newInstance(visaAliasUseCaseProvider.get(), updateVisaAliasStateUseCaseProvider.get());
  }

  public static VisaAliasViewModel_Factory create(
      Provider<VisaAliasUseCase> visaAliasUseCaseProvider,
      Provider<UpdateVisaAliasStateUseCase> updateVisaAliasStateUseCaseProvider) {
    return new VisaAliasViewModel_Factory(visaAliasUseCaseProvider, updateVisaAliasStateUseCaseProvider);
  }

  public static VisaAliasViewModel newInstance(VisaAliasUseCase visaAliasUseCase,
      UpdateVisaAliasStateUseCase updateVisaAliasStateUseCase) {
    return new VisaAliasViewModel(visaAliasUseCase, updateVisaAliasStateUseCase);
  }
}
