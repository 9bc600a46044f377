/*
 * Supplies ConfirmViewModel objects. The constructor and create() only store the KoronaPayUseCase
 * and ResUtil providers, so nothing is resolved yet. get() reads each provider once per call and
 * passes both values to newInstance, which calls the two-argument constructor.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  public ConfirmViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public ConfirmViewModel get() {
    // Both providers are looked up again on every call, so whether view models share a use case
    // depends on the provider bindings.
    return newInstance(koronaPayUseCaseProvider.get(), resUtilProvider.get());
  }

  public static ConfirmViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<ResUtil> resUtilProvider) {
    return new ConfirmViewModel_Factory(koronaPayUseCaseProvider, resUtilProvider);
  }

  public static ConfirmViewModel newInstance(KoronaPayUseCase koronaPayUseCase, ResUtil resUtil) {
    return new ConfirmViewModel(koronaPayUseCase, resUtil);
  }
}
