/*
 * Creates a KoronaPayUseCase by giving a KoronaService from its provider to
 * UseCaseModule.provideKoronaPayUseCase. get() repeats the provider lookup and the module call
 * every time, and the static method throws NullPointerException if the module returns null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.KoronaService;
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideKoronaPayUseCaseFactory implements Factory<KoronaPayUseCase> {
  private final UseCaseModule module;

  /**
   * Yields the KoronaService passed as the module's api argument; it is not read until get() runs.
   */
  private final Provider<KoronaService> apiProvider;

  public UseCaseModule_ProvideKoronaPayUseCaseFactory(UseCaseModule module,
      Provider<KoronaService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public KoronaPayUseCase get() {
    return provideKoronaPayUseCase(module, apiProvider.get());
  }

  public static UseCaseModule_ProvideKoronaPayUseCaseFactory create(UseCaseModule module,
      Provider<KoronaService> apiProvider) {
    return new UseCaseModule_ProvideKoronaPayUseCaseFactory(module, apiProvider);
  }

  public static KoronaPayUseCase provideKoronaPayUseCase(UseCaseModule instance, KoronaService api) {
    return Preconditions.checkNotNullFromProvides(instance.provideKoronaPayUseCase(api));
  }
}
