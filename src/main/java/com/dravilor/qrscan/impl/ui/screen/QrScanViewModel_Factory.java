/*
 * Dagger factory for QrScanViewModel. It builds the view model from a use case taken from a
 * provider, and the component places it in the view model map under QrScanViewModel.class.
 */
package com.dravilor.qrscan.impl.ui.screen;

import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanViewModel_Factory implements Factory<QrScanViewModel> {
  private final Provider<ExtractDeeplinkFromQrUseCase> extractDeeplinkFromQrUseCaseProvider;

  public QrScanViewModel_Factory(
      Provider<ExtractDeeplinkFromQrUseCase> extractDeeplinkFromQrUseCaseProvider) {
    this.extractDeeplinkFromQrUseCaseProvider = extractDeeplinkFromQrUseCaseProvider;
  }

  @Override
  public QrScanViewModel get() {
    // Every get builds a new use case and a new view model. Reuse across calls depends on the
    // ViewModelFactory and the Android ViewModel store, not on this factory.
    return newInstance(extractDeeplinkFromQrUseCaseProvider.get());
  }

  public static QrScanViewModel_Factory create(
      Provider<ExtractDeeplinkFromQrUseCase> extractDeeplinkFromQrUseCaseProvider) {
    return new QrScanViewModel_Factory(extractDeeplinkFromQrUseCaseProvider);
  }

  /**
   * Builds the view model directly from an already resolved use case, without going through a
   * provider.
   */
  public static QrScanViewModel newInstance(
      ExtractDeeplinkFromQrUseCase extractDeeplinkFromQrUseCase) {
    return new QrScanViewModel(extractDeeplinkFromQrUseCase);
  }
}
