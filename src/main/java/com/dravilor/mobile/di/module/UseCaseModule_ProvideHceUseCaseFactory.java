/*
 * Supplies an HCEUseCase by giving a RootUtil from its provider to
 * UseCaseModule.provideHceUseCase. get() fetches the RootUtil and calls the module each time, and
 * the static method turns a null result into a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.dravilor.mobile.util.RootUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideHceUseCaseFactory implements Factory<HCEUseCase> {
  private final UseCaseModule module;

  /**
   * RootUtil is the single dependency of this use case; it is resolved lazily when get() runs, not
   * when the factory is created.
   */
  private final Provider<RootUtil> rootUtilProvider;

  public UseCaseModule_ProvideHceUseCaseFactory(UseCaseModule module,
      Provider<RootUtil> rootUtilProvider) {
    this.module = module;
    this.rootUtilProvider = rootUtilProvider;
  }

  @Override
  public HCEUseCase get() {
    return provideHceUseCase(module, rootUtilProvider.get());
  }

  public static UseCaseModule_ProvideHceUseCaseFactory create(UseCaseModule module,
      Provider<RootUtil> rootUtilProvider) {
    return new UseCaseModule_ProvideHceUseCaseFactory(module, rootUtilProvider);
  }

  public static HCEUseCase provideHceUseCase(UseCaseModule instance, RootUtil rootUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideHceUseCase(rootUtil));
  }
}
