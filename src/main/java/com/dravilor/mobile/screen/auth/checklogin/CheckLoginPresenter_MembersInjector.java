/*
 * Fills the dependency fields of a CheckLoginPresenter after the presenter has been created,
 * following Dagger's MembersInjector contract. The constructor or create stores five providers
 * without resolving them. injectMembers later calls get() once on each provider and hands the
 * result to a setter. The two fields the presenter inherits from its base presenter are set
 * through BasePresenter_MembersInjector first. The three remaining fields follow through this
 * class's own static setters.
 */
package com.dravilor.mobile.screen.auth.checklogin;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckLoginPresenter_MembersInjector implements MembersInjector<CheckLoginPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so a null provider shows up later as a
   * NullPointerException inside injectMembers rather than here.
   */
  public CheckLoginPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CheckLoginPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckLoginPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckLoginPresenter instance) {
    // Base presenter fields are assigned first. If a get() call throws, the fields already
    // assigned stay set and the later ones stay as they were.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static, so other code can set this one field without holding providers. It writes the field
   * directly, so authUseCase cannot be private in CheckLoginPresenter.
   */
  public static void injectAuthUseCase(CheckLoginPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(CheckLoginPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAnalyticsManager(CheckLoginPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
