/*
 * Builds a MainUseCase by passing an Api, a SchedulerProvider and Prefs to
 * UseCaseModule.provideMainUseCase. The constructor and create() store the module with the three
 * providers. get() reads each provider in that order on every call and routes through the static
 * provideMainUseCase, which throws NullPointerException if the module returns null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the Prefs given to the module as its third argument.
   */
  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideMainUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainUseCase get() {
    // No instance is kept between calls, so each get() yields whatever the module builds from
    // freshly fetched dependencies.
    return provideMainUseCase(module, apiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideMainUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    return new UseCaseModule_ProvideMainUseCaseFactory(module, apiProvider, schedulerProvider, prefsProvider);
  }

  public static MainUseCase provideMainUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainUseCase(api, schedulerProvider, prefs));
  }
}
