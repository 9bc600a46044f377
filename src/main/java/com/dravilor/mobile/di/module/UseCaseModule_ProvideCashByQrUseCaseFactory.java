/*
 * Creates a CashByQrUseCase by passing a CashByQrService, taken from its provider, to
 * UseCaseModule.provideCashByQrUseCase. The factory stores only the module and that provider, and
 * get() repeats the lookup and the module call each time it is invoked.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.CashByQrService;
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCashByQrUseCaseFactory implements Factory<CashByQrUseCase> {
  private final UseCaseModule module;

  private final Provider<CashByQrService> apiProvider;

  public UseCaseModule_ProvideCashByQrUseCaseFactory(UseCaseModule module,
      Provider<CashByQrService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CashByQrUseCase get() {
    return provideCashByQrUseCase(module, apiProvider.get());
  }

  public static UseCaseModule_ProvideCashByQrUseCaseFactory create(UseCaseModule module,
      Provider<CashByQrService> apiProvider) {
    return new UseCaseModule_ProvideCashByQrUseCaseFactory(module, apiProvider);
  }

  public static CashByQrUseCase provideCashByQrUseCase(UseCaseModule instance,
      CashByQrService api) {
    // A null from the module method becomes a NullPointerException here rather than a null value
    // handed to whatever requested the CashByQrUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideCashByQrUseCase(api));
  }
}
