/*
 * Supplies KoronaViewModel instances to Dagger. get pulls a KoronaPayUseCase from the stored
 * provider and passes it to newInstance, which calls the constructor, so each call returns a new
 * view model. create is a static equivalent of the constructor.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.korona;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoronaViewModel_Factory implements Factory<KoronaViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  public KoronaViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
  }

  @Override
  public KoronaViewModel get() {
    return newInstance(koronaPayUseCaseProvider.get());
  }

  public static KoronaViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    return new KoronaViewModel_Factory(koronaPayUseCaseProvider);
  }

  public static KoronaViewModel newInstance(KoronaPayUseCase koronaPayUseCase) {
    return new KoronaViewModel(koronaPayUseCase);
  }
}
