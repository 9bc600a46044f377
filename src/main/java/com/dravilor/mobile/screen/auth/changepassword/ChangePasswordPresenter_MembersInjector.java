/*
 * Fills the injectable fields of an already constructed ChangePasswordPresenter. Seven providers
 * are captured at construction. injectMembers resolves each provider once and writes the result
 * into the presenter. It sets the two fields owned by the base presenter first, through
 * BasePresenter_MembersInjector, and then the five fields declared for password changes. Each
 * static inject method is one plain field assignment and can be called on its own. Because the
 * fields are written directly, none of them can be private in the presenter.
 */
package com.dravilor.mobile.screen.auth.changepassword;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works on an instance the caller has already created, so it never constructs the presenter; the
 * presenter's injectable fields stay unassigned until injectMembers runs.
 */
public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider, Provider<Validator> validatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the interface type, so callers see only MembersInjector and not this class.
   */
  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider, Provider<Validator> validatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChangePasswordPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, prefsProvider, validatorProvider, analyticsManagerProvider);
  }

  /**
   * Each call resolves every provider again, so injecting the same presenter twice replaces all
   * seven fields.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Base-class fields are set before the subclass fields. If any provider throws, every field
    // after that point stays unset and the presenter is left partly injected.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling it after injectMembers replaces the
   * injected use case.
   */
  public static void injectAuthUseCase(ChangePasswordPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(ChangePasswordPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(ChangePasswordPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectValidator(ChangePasswordPresenter instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectAnalyticsManager(ChangePasswordPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
