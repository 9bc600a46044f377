/*
 * Fills the injectable fields of an ActiveSessionPresenter that already exists, using Dagger's
 * MembersInjector contract. The four providers are captured once when the injector is built. Each
 * injectMembers call then takes one value from every provider and writes it into the instance. The
 * two base-presenter values go through BasePresenter_MembersInjector, and the two
 * presenter-specific fields are set through this class's own static helpers.
 */
package com.dravilor.mobile.screen.sessions;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveSessionPresenter_MembersInjector implements MembersInjector<ActiveSessionPresenter> {
  /**
   * Supplies the LocalDataSource that is written through BasePresenter_MembersInjector rather than
   * by a helper in this class.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ActiveSessionPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ActiveSessionPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ActiveSessionPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, mainUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ActiveSessionPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the field directly, so mainUseCase must stay reachable from this package. There is no
   * null check, so a null from the provider is stored as is.
   */
  public static void injectMainUseCase(ActiveSessionPresenter instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  public static void injectSchedulerProvider(ActiveSessionPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
