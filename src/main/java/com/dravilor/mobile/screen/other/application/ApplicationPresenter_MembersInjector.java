/*
 * Sets the five injectable fields of an ApplicationPresenter. localDataSource and
 * errorHandlerManager are passed to the static setters of BasePresenter_MembersInjector.
 * schedulerProvider, applicationUseCase and getUserApplicationsUseCase are then assigned directly
 * on the presenter. Each injectMembers call resolves every provider once, in that order, and the
 * constructor and create only store the providers.
 */
package com.dravilor.mobile.screen.other.application;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.applications.usecase.GetUserApplicationsUseCase;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationPresenter_MembersInjector implements MembersInjector<ApplicationPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * This field holds a Provider of SchedulerProvider. The presenter's field of the same name
   * receives the resolved SchedulerProvider, not this wrapper.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<GetUserApplicationsUseCase> getUserApplicationsUseCaseProvider;

  /**
   * Stores the five providers as given. The parameter types all differ, so a misordered call does
   * not compile.
   */
  public ApplicationPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<GetUserApplicationsUseCase> getUserApplicationsUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.getUserApplicationsUseCaseProvider = getUserApplicationsUseCaseProvider;
  }

  /**
   * Returns the same injector as the constructor, exposed only as MembersInjector.
   */
  public static MembersInjector<ApplicationPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<GetUserApplicationsUseCase> getUserApplicationsUseCaseProvider) {
    return new ApplicationPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, schedulerProvider, applicationUseCaseProvider, getUserApplicationsUseCaseProvider);
  }

  @Override
  public void injectMembers(ApplicationPresenter instance) {
    // The base fields come first. If a get() throws, the three presenter fields that follow are
    // never set.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The presenter's own fields are assigned through this class's setters after the base setup is
    // done.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    injectGetUserApplicationsUseCase(instance, getUserApplicationsUseCaseProvider.get());
  }

  /**
   * Writes the scheduler straight into the presenter's field, which therefore must be
   * package-visible.
   */
  public static void injectSchedulerProvider(ApplicationPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores the use case on the presenter, with null kept as given.
   */
  public static void injectApplicationUseCase(ApplicationPresenter instance,
      ApplicationUseCase applicationUseCase) {
    instance.applicationUseCase = applicationUseCase;
  }

  /**
   * Last assignment of injection. After it returns, all five fields hold whatever their providers
   * supplied.
   */
  public static void injectGetUserApplicationsUseCase(ApplicationPresenter instance,
      GetUserApplicationsUseCase getUserApplicationsUseCase) {
    instance.getUserApplicationsUseCase = getUserApplicationsUseCase;
  }
}
