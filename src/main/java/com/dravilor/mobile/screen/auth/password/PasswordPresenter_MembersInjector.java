/*
 * Fills the dependency fields of an already constructed PasswordPresenter from five providers. The
 * constructor or the static create method captures the providers, and injectMembers then pulls one
 * value from each and writes it into the presenter. The two fields declared by the base presenter
 * are written first through BasePresenter_MembersInjector, then the three fields of
 * PasswordPresenter itself through the static setters at the end of this class.
 */
package com.dravilor.mobile.screen.auth.password;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordPresenter_MembersInjector implements MembersInjector<PasswordPresenter> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again; whether
   * the same object comes back each time is up to each provider.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<EncoderUtil> md5UtilProvider;

  public PasswordPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<EncoderUtil> md5UtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.md5UtilProvider = md5UtilProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<PasswordPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<EncoderUtil> md5UtilProvider) {
    return new PasswordPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, schedulerProvider, authUseCaseProvider, md5UtilProvider);
  }

  @Override
  public void injectMembers(PasswordPresenter instance) {
    // Base class fields are set before subclass fields; if any get() throws, injection stops there
    // and the fields after it stay unset on this instance.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectMd5Util(instance, md5UtilProvider.get());
  }

  /**
   * The static setters write straight into the presenter's fields, so those fields must not be
   * private and must be reachable from this package; each can also be called alone to set one
   * field without running injectMembers.
   */
  public static void injectSchedulerProvider(PasswordPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAuthUseCase(PasswordPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  /**
   * The md5Util field receives whatever EncoderUtil the provider hands over, under the field name
   * as declared on the presenter.
   */
  public static void injectMd5Util(PasswordPresenter instance, EncoderUtil md5Util) {
    instance.md5Util = md5Util;
  }
}
