/*
 * Sets three dependencies on an IpakSelector: a scheduler provider, a common use case and an error
 * handler manager. The constructor stores one Provider for each. injectMembers asks each provider
 * for a value at that moment and passes it to the matching static setter. The setters write
 * straight to fields of the instance, so those fields cannot be private, and each setter can be
 * called on its own to set one field.
 */
package com.dravilor.mobile.view.selector;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSelector_MembersInjector implements MembersInjector<IpakSelector> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public IpakSelector_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  public static MembersInjector<IpakSelector> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new IpakSelector_MembersInjector(
        schedulerProvider, commonUseCaseProvider, errorHandlerManagerProvider);
  }

  /**
   * Runs the setters in a fixed order; if a provider's get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(IpakSelector instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, and makes no null check.
   */
  public static void injectSchedulerProvider(
      IpakSelector instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectCommonUseCase(IpakSelector instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectErrorHandlerManager(
      IpakSelector instance, ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }
}
