/*
 * Builds a VisaUseCase from an Api, a SchedulerProvider and a DateTimeUtil through
 * UseCaseModule.provideVisaUseCase. Construction only stores the module and three providers. get()
 * resolves them left to right, Api, scheduler provider, then DateTimeUtil, and passes them to the
 * module. The module's result is checked for null. The static provideVisaUseCase lets a caller
 * holding the three objects get the same check without providers.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVisaUseCaseFactory implements Factory<VisaUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Adds date handling to the usual Api and scheduler inputs; it is the last dependency resolved
   * on each get().
   */
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public UseCaseModule_ProvideVisaUseCaseFactory(UseCaseModule module, Provider<Api> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public VisaUseCase get() {
    // If an earlier provider throws, later ones are not consulted and the module is not called.
    return provideVisaUseCase(module, apiProvider.get(), schedulerProvider.get(), dateTimeUtilProvider.get());
  }

  public static UseCaseModule_ProvideVisaUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new UseCaseModule_ProvideVisaUseCaseFactory(module, apiProvider, schedulerProvider, dateTimeUtilProvider);
  }

  public static VisaUseCase provideVisaUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, DateTimeUtil dateTimeUtil) {
    // The module must return a VisaUseCase; null causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVisaUseCase(api, schedulerProvider, dateTimeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
