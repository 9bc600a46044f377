/*
 * Builds CreateTransferViewModel instances from three providers. get() resolves each provider and
 * passes the results to newInstance, which calls the constructor, so every get() call returns a
 * new view model. create only wraps the providers into a factory, and newInstance serves callers
 * that already hold the three dependencies.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransferViewModel_Factory implements Factory<CreateTransferViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  public CreateTransferViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public CreateTransferViewModel get() {
    // Providers are resolved in the constructor's argument order: use case, text helper, resource
    // helper.
    return newInstance(koronaPayUseCaseProvider.get(), textUtilProvider.get(), resUtilProvider.get());
  }

  public static CreateTransferViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    return new CreateTransferViewModel_Factory(koronaPayUseCaseProvider, textUtilProvider, resUtilProvider);
  }

  public static CreateTransferViewModel newInstance(KoronaPayUseCase koronaPayUseCase,
      TextUtil textUtil, ResUtil resUtil) {
    return new CreateTransferViewModel(koronaPayUseCase, textUtil, resUtil);
  }
}
