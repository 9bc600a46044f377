/*
 * Fills an AuthConfirmationPresenter's dependencies from five Providers. injectMembers asks each
 * Provider once and passes the local data source and error handler to the base presenter setters
 * in BasePresenter_MembersInjector. It then sets validator, authUseCase and schedulerProvider
 * through this class's own static setters.
 */
package com.dravilor.mobile.screen.auth.confirmation;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthConfirmationPresenter_MembersInjector implements MembersInjector<AuthConfirmationPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AuthConfirmationPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Validator> validatorProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.validatorProvider = validatorProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<AuthConfirmationPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Validator> validatorProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AuthConfirmationPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, validatorProvider, authUseCaseProvider, schedulerProvider);
  }

  /**
   * Base presenter fields are filled before the presenter's own three. A Provider that throws
   * stops injection, and the fields set before it stay in place.
   */
  @Override
  public void injectMembers(AuthConfirmationPresenter instance) {
    // localDataSource and errorHandlerManager belong to the base presenter, so their setters live
    // in BasePresenter_MembersInjector and not here.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Each static setter writes one non-private field directly and replaces whatever value it held,
   * with no null check. The three setters can be called on their own, without an injector
   * instance.
   */
  public static void injectValidator(AuthConfirmationPresenter instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectAuthUseCase(AuthConfirmationPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(AuthConfirmationPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
