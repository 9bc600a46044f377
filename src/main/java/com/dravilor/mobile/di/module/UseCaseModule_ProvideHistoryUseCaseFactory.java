/*
 * Assembles a HistoryUseCase by passing four dependencies to UseCaseModule.provideHistoryUseCase:
 * an Api, a SchedulerProvider, a DateTimeUtil and Prefs. create() and the constructor only store
 * the module and the providers. get() pulls one value from each provider in parameter order and
 * calls the static provideHistoryUseCase, which throws NullPointerException if the module returns
 * null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.history.HistoryUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideHistoryUseCaseFactory implements Factory<HistoryUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the DateTimeUtil that goes to the module as its third argument, between the
   * SchedulerProvider and Prefs.
   */
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideHistoryUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HistoryUseCase get() {
    // Each call queries all four providers again and builds a new use case through the module;
    // this class holds no instance between calls.
    return provideHistoryUseCase(
        module, apiProvider.get(), schedulerProvider.get(), dateTimeUtilProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideHistoryUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<Prefs> prefsProvider) {
    return new UseCaseModule_ProvideHistoryUseCaseFactory(module, apiProvider, schedulerProvider, dateTimeUtilProvider, prefsProvider);
  }

  public static HistoryUseCase provideHistoryUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, DateTimeUtil dateTimeUtil, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryUseCase(api, schedulerProvider, dateTimeUtil, prefs));
  }
}
