/*
 * Sets the dependencies of an IdentificationPresenter from four providers held since construction.
 * injectMembers delegates the local data source and error handler to
 * BasePresenter_MembersInjector, then assigns the application use case and scheduler provider
 * directly, so inherited fields come before the subclass's own.
 */
package com.dravilor.mobile.screen.card.identification;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentificationPresenter_MembersInjector implements MembersInjector<IdentificationPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * This provider feeds the one field specific to this presenter. The other presenter in this
   * package takes a cards use case in the same position.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public IdentificationPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<IdentificationPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The four provider types are distinct, so the compiler rejects any reordering of these
    // arguments.
    return new IdentificationPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, applicationUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(IdentificationPresenter instance) {
    // Every get() here is a fresh request to the provider. If any call throws, the remaining
    // fields are left unassigned.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectApplicationUseCase(IdentificationPresenter instance,
      ApplicationUseCase applicationUseCase) {
    // This writes the field directly, so the field must not be private. A null instance fails here
    // with NullPointerException.
    instance.applicationUseCase = applicationUseCase;
  }

  public static void injectSchedulerProvider(IdentificationPresenter instance,
      SchedulerProvider schedulerProvider) {
    // This assigns the same kind of field that the CardTokensPresenter injector sets. It is still
    // a separate static setter because each presenter declares its own field.
    instance.schedulerProvider = schedulerProvider;
  }
}
