/*
 * Supplies a VisaDirectUseCase from a single VisaTransfersService. get() resolves that service on
 * each call, passes it to UseCaseModule.provideVisaDirectUseCase and fails if the module returns
 * null. The VisaAliasUseCase factory takes the same service type, so both use cases draw from one
 * binding.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService;
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVisaDirectUseCaseFactory implements Factory<VisaDirectUseCase> {
  private final UseCaseModule module;

  /**
   * Typed as VisaTransfersService despite the apiProvider name; resolved inside get().
   */
  private final Provider<VisaTransfersService> apiProvider;

  public UseCaseModule_ProvideVisaDirectUseCaseFactory(UseCaseModule module,
      Provider<VisaTransfersService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VisaDirectUseCase get() {
    // Each call asks the provider again and re-runs the module method.
    return provideVisaDirectUseCase(module, apiProvider.get());
  }

  public static UseCaseModule_ProvideVisaDirectUseCaseFactory create(UseCaseModule module,
      Provider<VisaTransfersService> apiProvider) {
    return new UseCaseModule_ProvideVisaDirectUseCaseFactory(module, apiProvider);
  }

  public static VisaDirectUseCase provideVisaDirectUseCase(UseCaseModule instance,
      VisaTransfersService api) {
    // Turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVisaDirectUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
