/*
 * Supplies a CallPresenter with eight dependencies for Dagger. create builds an injector holding
 * one provider per dependency, and injectMembers later resolves them and writes each into the
 * presenter. Only local data and error handling go through BasePresenter_MembersInjector. The
 * scheduler, the communication and auth use cases, the socket helper, the preferences and the
 * validator are fields the presenter exposes to this package, each with its own static setter. The
 * setters assign without checks, so the last call wins and a null from a provider is stored as is.
 */
package com.dravilor.mobile.screen.other.call;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.mobile.util.socket.SocketUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallPresenter_MembersInjector implements MembersInjector<CallPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SocketUtil> socketUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CallPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SocketUtil> socketUtilProvider,
      Provider<Prefs> prefsProvider, Provider<Validator> validatorProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.socketUtilProvider = socketUtilProvider;
    this.prefsProvider = prefsProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Factory used in place of the constructor; each call returns a new injector over the same
   * providers.
   */
  public static MembersInjector<CallPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SocketUtil> socketUtilProvider,
      Provider<Prefs> prefsProvider, Provider<Validator> validatorProvider) {
    return new CallPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, schedulerProvider, communicationUseCaseProvider, authUseCaseProvider, socketUtilProvider, prefsProvider, validatorProvider);
  }

  /**
   * The order is fixed: base-type fields, then the scheduler and use cases, then socket,
   * preferences and validator. Each get() happens exactly once per call, so a throwing provider
   * leaves every later field at its previous value.
   */
  @Override
  public void injectMembers(CallPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSocketUtil(instance, socketUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * The scheduler is stored on CallPresenter's own field rather than through
   * BasePresenter_MembersInjector, so setting it alone must go through this setter.
   */
  public static void injectSchedulerProvider(CallPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectCommunicationUseCase(CallPresenter instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  public static void injectAuthUseCase(CallPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  /**
   * Writes the field directly; calling it with a null presenter throws NullPointerException before
   * anything is stored.
   */
  public static void injectSocketUtil(CallPresenter instance, SocketUtil socketUtil) {
    instance.socketUtil = socketUtil;
  }

  public static void injectPrefs(CallPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectValidator(CallPresenter instance, Validator validator) {
    instance.validator = validator;
  }
}
