/*
 * Fills the four injected fields of a LoansPresenter from stored providers. Two inherited fields
 * go through the BasePresenter_MembersInjector setters, then commonUseCase and schedulerProvider
 * go through the static setters here. Building the injector with create or the constructor only
 * stores the providers, and each injectMembers call resolves all four again.
 */
package com.dravilor.mobile.screen.loan.loans;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoansPresenter_MembersInjector implements MembersInjector<LoansPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoansPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<LoansPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoansPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, commonUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(LoansPresenter instance) {
    // Inherited fields come first. If a get() throws, the fields already written stay set and the
    // later ones are left untouched.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the field directly, so commonUseCase must be visible to this package on
   * LoansPresenter. A null presenter throws NullPointerException.
   */
  public static void injectCommonUseCase(LoansPresenter instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  /**
   * The field and the injector's provider share the name schedulerProvider, but the field receives
   * the resolved SchedulerProvider value, not the Provider wrapper.
   */
  public static void injectSchedulerProvider(LoansPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
