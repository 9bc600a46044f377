/*
 * Builds AppUseCaseImpl through its constructor from a Context and a SchedulerProvider, as a
 * Dagger Factory. get asks both providers for values and passes them to newInstance, which only
 * runs the constructor. Each get call on this factory therefore constructs a new object.
 */
package com.dravilor.mobile.usecase.app;

import android.content.Context;

import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUseCaseImpl_Factory implements Factory<AppUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppUseCaseImpl get() {
    return newInstance(contextProvider.get(), schedulerProvider.get());
  }

  public static AppUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppUseCaseImpl_Factory(contextProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers.
   */
  public static AppUseCaseImpl newInstance(Context context,
      SchedulerProvider schedulerProvider) {
    return new AppUseCaseImpl(context, schedulerProvider);
  }
}
