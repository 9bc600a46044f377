/*
 * Provides an InfoUseCase made by UseCaseModule.provideInfoUseCase from an Api, a
 * SchedulerProvider and Prefs. The factory keeps the module and three providers. get() resolves
 * each provider in that order and hands the values to the static provideInfoUseCase, which rejects
 * a null return with a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideInfoUseCaseFactory implements Factory<InfoUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the Prefs instance passed as the module's last argument.
   */
  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideInfoUseCaseFactory(UseCaseModule module, Provider<Api> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InfoUseCase get() {
    return provideInfoUseCase(module, apiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideInfoUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    return new UseCaseModule_ProvideInfoUseCaseFactory(module, apiProvider, schedulerProvider, prefsProvider);
  }

  /**
   * This method can be called without a factory instance when the three dependencies are already
   * at hand, and the same null check applies.
   */
  public static InfoUseCase provideInfoUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoUseCase(api, schedulerProvider, prefs));
  }
}
