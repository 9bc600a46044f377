/*
 * Builds MyHomeViewModel objects for Dagger, supplying the one GetTransferDetailsAsPdfUseCase it
 * needs from a provider.
 */
package com.dravilor.mobile.screen.myhome;

import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeViewModel_Factory implements Factory<MyHomeViewModel> {
  private final Provider<GetTransferDetailsAsPdfUseCase> getDetailsAsPdfUseProvider;

  public MyHomeViewModel_Factory(
      Provider<GetTransferDetailsAsPdfUseCase> getDetailsAsPdfUseProvider) {
    this.getDetailsAsPdfUseProvider = getDetailsAsPdfUseProvider;
  }

  @Override
  public MyHomeViewModel get() {
    // Each get asks the provider again and constructs a new view model, so two calls never return
    // the same MyHomeViewModel.
    return newInstance(getDetailsAsPdfUseProvider.get());
  }

  public static MyHomeViewModel_Factory create(
      Provider<GetTransferDetailsAsPdfUseCase> getDetailsAsPdfUseProvider) {
    return new MyHomeViewModel_Factory(getDetailsAsPdfUseProvider);
  }

  /**
   * Static path for callers that already hold the use case; no provider is involved.
   */
  public static MyHomeViewModel newInstance(GetTransferDetailsAsPdfUseCase getDetailsAsPdfUse) {
    return new MyHomeViewModel(getDetailsAsPdfUse);
  }
}
