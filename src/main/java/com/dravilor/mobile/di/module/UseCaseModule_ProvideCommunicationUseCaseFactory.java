/*
 * Provides a CommunicationUseCase assembled by UseCaseModule.provideCommunicationUseCase from an
 * Api, a SchedulerProvider and an Android Context. Each of the three providers is read on every
 * get() call, in that order. The result passes through a null check that throws
 * NullPointerException if the module yields null.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCommunicationUseCaseFactory implements Factory<CommunicationUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the Context handed to the module; which Context that is depends on the binding behind
   * this provider.
   */
  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideCommunicationUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunicationUseCase get() {
    // The Context is resolved last, after the Api and the SchedulerProvider, because Java
    // evaluates the arguments left to right.
    return provideCommunicationUseCase(module, apiProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideCommunicationUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideCommunicationUseCaseFactory(module, apiProvider, schedulerProvider, contextProvider);
  }

  public static CommunicationUseCase provideCommunicationUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationUseCase(api, schedulerProvider, context));
  }
}
