/*
 * Wires a push-notifications presenter from four providers. On injectMembers, the local data
 * source and error handler go to fields of the base presenter through its injectors. Then the info
 * use case and scheduler provider are assigned to the presenter's own fields. Values are requested
 * from the providers on each injection call, not when this injector is built.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushPresenter_MembersInjector implements MembersInjector<PushPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<InfoUseCase> infoUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The four providers are kept without being called or checked for null.
   */
  public PushPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<InfoUseCase> infoUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<PushPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<InfoUseCase> infoUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PushPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, infoUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(PushPresenter instance) {
    // Base presenter fields are set before the presenter's own. If a get throws, the fields after
    // it stay unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectInfoUseCase(instance, infoUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * These are direct assignments with no checks; the target fields must be visible from this
   * package for these writes to compile.
   */
  public static void injectInfoUseCase(PushPresenter instance, InfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }

  public static void injectSchedulerProvider(PushPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
