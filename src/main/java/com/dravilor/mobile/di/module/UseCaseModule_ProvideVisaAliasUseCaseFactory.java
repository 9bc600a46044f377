/*
 * Provides a VisaAliasUseCase whose single input is a VisaTransfersService. get() resolves the
 * service from its provider on every call, passes it to UseCaseModule.provideVisaAliasUseCase and
 * rejects a null result. No scheduler or Gson is involved here.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService;
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVisaAliasUseCaseFactory implements Factory<VisaAliasUseCase> {
  private final UseCaseModule module;

  /**
   * Named apiProvider, but it yields a VisaTransfersService, not the Api type used by the other
   * factories.
   */
  private final Provider<VisaTransfersService> apiProvider;

  public UseCaseModule_ProvideVisaAliasUseCaseFactory(UseCaseModule module,
      Provider<VisaTransfersService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VisaAliasUseCase get() {
    // One lookup and one module call per invocation; nothing is cached here.
    return provideVisaAliasUseCase(module, apiProvider.get());
  }

  public static UseCaseModule_ProvideVisaAliasUseCaseFactory create(UseCaseModule module,
      Provider<VisaTransfersService> apiProvider) {
    return new UseCaseModule_ProvideVisaAliasUseCaseFactory(module, apiProvider);
  }

  public static VisaAliasUseCase provideVisaAliasUseCase(UseCaseModule instance,
      VisaTransfersService api) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVisaAliasUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
