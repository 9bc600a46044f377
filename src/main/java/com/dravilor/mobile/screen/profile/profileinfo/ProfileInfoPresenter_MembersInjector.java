/*
 * Sets the dependency fields of an existing ProfileInfoPresenter through Dagger's MembersInjector
 * contract. Four Providers are stored at construction, and injectMembers reads each once per call.
 * It fills the two base presenter fields through BasePresenter_MembersInjector before the
 * presenter's own use-case and scheduler fields.
 */
package com.dravilor.mobile.screen.profile.profileinfo;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInfoPresenter_MembersInjector implements MembersInjector<ProfileInfoPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  /**
   * Despite its name this is a Provider; schedulerProvider.get() yields the SchedulerProvider that
   * ends up in the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ProfileInfoPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ProfileInfoPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProfileInfoPresenter_MembersInjector(localDataSourceProvider,
        errorHandlerManagerProvider, mainUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ProfileInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Writes the field directly, so mainUseCase on the presenter must be visible from this package;
   * a null argument is stored without complaint.
   */
  public static void injectMainUseCase(ProfileInfoPresenter instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  public static void injectSchedulerProvider(ProfileInfoPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
