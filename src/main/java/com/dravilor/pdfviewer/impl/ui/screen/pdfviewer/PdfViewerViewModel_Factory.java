/*
 * Builds PdfViewerViewModel instances for dependency injection. get resolves the
 * ProcessPdfFileUseCase from its provider each time it is called and passes it to the constructor
 * through newInstance.
 */
package com.dravilor.pdfviewer.impl.ui.screen.pdfviewer;

import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  private final Provider<ProcessPdfFileUseCase> processPdfFileUseCaseProvider;

  public PdfViewerViewModel_Factory(
      Provider<ProcessPdfFileUseCase> processPdfFileUseCaseProvider) {
    this.processPdfFileUseCaseProvider = processPdfFileUseCaseProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    return newInstance(processPdfFileUseCaseProvider.get());
  }

  public static PdfViewerViewModel_Factory create(
      Provider<ProcessPdfFileUseCase> processPdfFileUseCaseProvider) {
    return new PdfViewerViewModel_Factory(processPdfFileUseCaseProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a use case can build the view model
   * directly.
   */
  public static PdfViewerViewModel newInstance(ProcessPdfFileUseCase processPdfFileUseCase) {
    return new PdfViewerViewModel(processPdfFileUseCase);
  }
}
