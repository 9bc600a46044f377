/*
 * Creates KoronaPayMainViewModel objects for Dagger from a single KoronaPayUseCase provider. get()
 * resolves the provider and hands the use case to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.base;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoronaPayMainViewModel_Factory implements Factory<KoronaPayMainViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  public KoronaPayMainViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
  }

  @Override
  public KoronaPayMainViewModel get() {
    // The provider is asked on every call, but the view model returned is always newly
    // constructed.
    return newInstance(koronaPayUseCaseProvider.get());
  }

  public static KoronaPayMainViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    return new KoronaPayMainViewModel_Factory(koronaPayUseCaseProvider);
  }

  /**
   * Public and static, so a view model can be built from an explicit use case, bypassing the
   * provider.
   */
  public static KoronaPayMainViewModel newInstance(KoronaPayUseCase koronaPayUseCase) {
    return new KoronaPayMainViewModel(koronaPayUseCase);
  }
}
