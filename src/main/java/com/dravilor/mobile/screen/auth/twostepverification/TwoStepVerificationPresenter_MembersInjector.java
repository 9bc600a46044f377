/*
 * Sets the four injected fields of a TwoStepVerificationPresenter. injectMembers first fills the
 * two base presenter fields, the local data source and the error handler, through
 * BasePresenter_MembersInjector's static setters. It then writes the auth use case and the
 * scheduler provider through this class's own setters. Because the base fields are set by name
 * here, a new base field is not injected for this presenter until a matching call is added to
 * injectMembers.
 */
package com.dravilor.mobile.screen.auth.twostepverification;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoStepVerificationPresenter_MembersInjector implements MembersInjector<TwoStepVerificationPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Despite its name, this is a Provider of SchedulerProvider; get() returns the scheduler
   * provider object that is stored on the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TwoStepVerificationPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<TwoStepVerificationPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TwoStepVerificationPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(TwoStepVerificationPresenter instance) {
    // Base fields are set before the presenter's own fields, and each Provider is asked for a
    // value exactly once per call.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectAuthUseCase(TwoStepVerificationPresenter instance,
      AuthUseCase authUseCase) {
    // This and the next setter assign directly, so authUseCase and schedulerProvider in the
    // presenter must remain visible to this package.
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(TwoStepVerificationPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
