/*
 * Supplies a VehicleUseCase built by UseCaseModule.provideVehiclesUseCase from three inputs: an
 * Api, a SchedulerProvider and a Prefs store. The factory captures the module and three providers
 * without resolving them. On each get() it obtains the Api, then the scheduler provider, then
 * Prefs, in that order, and passes them to the module. A null result is refused.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVehiclesUseCaseFactory implements Factory<VehicleUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Prefs is the one dependency here beyond the Api and scheduler pair used by the other use-case
   * factories; it is resolved last.
   */
  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideVehiclesUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VehicleUseCase get() {
    // Evaluation order is left to right; if the Api or scheduler lookup throws, Prefs is never
    // requested.
    return provideVehiclesUseCase(module, apiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideVehiclesUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    return new UseCaseModule_ProvideVehiclesUseCaseFactory(module, apiProvider, schedulerProvider, prefsProvider);
  }

  public static VehicleUseCase provideVehiclesUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, Prefs prefs) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // VehicleUseCase fields cannot end up null.
    return Preconditions.checkNotNull(instance.provideVehiclesUseCase(api, schedulerProvider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
