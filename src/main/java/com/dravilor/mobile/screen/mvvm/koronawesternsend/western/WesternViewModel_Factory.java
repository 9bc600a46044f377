/*
 * Builds WesternViewModel instances from a single use case provider. get() resolves the provider
 * and passes the result to newInstance, so each call constructs a new view model, while create
 * only wraps the provider.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.western;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WesternViewModel_Factory implements Factory<WesternViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  public WesternViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
  }

  @Override
  public WesternViewModel get() {
    return newInstance(koronaPayUseCaseProvider.get());
  }

  public static WesternViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    return new WesternViewModel_Factory(koronaPayUseCaseProvider);
  }

  /**
   * Takes an already resolved use case, so a caller can build the view model without any provider.
   */
  public static WesternViewModel newInstance(KoronaPayUseCase koronaPayUseCase) {
    return new WesternViewModel(koronaPayUseCase);
  }
}
