/*
 * Builds WesternUnionHistoryViewModel instances for Dagger by pulling a KoronaPayUseCase from its
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WesternUnionHistoryViewModel_Factory implements Factory<WesternUnionHistoryViewModel> {
  /**
   * The provider is kept rather than resolved at construction, so the use case is fetched only
   * when a view model is requested.
   */
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  public WesternUnionHistoryViewModel_Factory(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
  }

  @Override
  public WesternUnionHistoryViewModel get() {
    return newInstance(koronaPayUseCaseProvider.get());
  }

  public static WesternUnionHistoryViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    return new WesternUnionHistoryViewModel_Factory(koronaPayUseCaseProvider);
  }

  public static WesternUnionHistoryViewModel newInstance(KoronaPayUseCase koronaPayUseCase) {
    return new WesternUnionHistoryViewModel(koronaPayUseCase);
  }
}
