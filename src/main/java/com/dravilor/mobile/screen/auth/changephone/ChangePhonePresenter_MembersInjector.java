/*
 * Fills the injectable fields of an existing ChangePhonePresenter from seven providers.
 * injectMembers resolves each provider once per call and assigns the result. It starts with the
 * local data source and error handler through BasePresenter_MembersInjector, then sets the five
 * fields specific to phone changes, ending with the antifraud manager. Each static setter makes a
 * single direct assignment, so those presenter fields must be visible from this package.
 */
package com.dravilor.mobile.screen.auth.changephone;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The field set here includes an antifraud manager and no analytics manager, unlike the
 * password-change presenter's injector; each injector mirrors only its own presenter's fields.
 */
public final class ChangePhonePresenter_MembersInjector implements MembersInjector<ChangePhonePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AntifraudManager> antifraudManagerProvider;

  public ChangePhonePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<Validator> validatorProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.validatorProvider = validatorProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
  }

  /**
   * Hands back the injector behind its MembersInjector interface; nothing is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<ChangePhonePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<Validator> validatorProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    return new ChangePhonePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, prefsProvider, validatorProvider, authUseCaseProvider, schedulerProvider, antifraudManagerProvider);
  }

  /**
   * Resolves every provider on each call, so a second call on the same presenter replaces all
   * seven fields.
   */
  @Override
  public void injectMembers(ChangePhonePresenter instance) {
    // Base-presenter fields go first. A failing provider stops the sequence and leaves the
    // remaining fields unassigned.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAntifraudManager(instance, antifraudManagerProvider.get());
  }

  public static void injectPrefs(ChangePhonePresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectValidator(ChangePhonePresenter instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectAuthUseCase(ChangePhonePresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(ChangePhonePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Like the other setters, it makes no check, so a null argument is stored as is.
   */
  public static void injectAntifraudManager(ChangePhonePresenter instance,
      AntifraudManager antifraudManager) {
    instance.antifraudManager = antifraudManager;
  }
}
