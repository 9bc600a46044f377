/*
 * Fills the injectable fields of a SplashPresenter from five Dagger providers. The constructor or
 * the static create factory keeps the providers, and they are read only when injectMembers runs.
 * That method sets the local data source through the base presenter's injector, then the auth use
 * case, scheduler, prefs and prefs-util fields through this class's static setters. Each setter
 * writes one field directly, so every target field must be visible to code in this package.
 */
package com.dravilor.mobile.screen.auth.splash;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.data.datasource.local.preferences.PrefsUtil;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PrefsUtil> prefUtilProvider;

  /**
   * Stores the providers only; nothing is obtained from them until injectMembers.
   */
  public SplashPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider, Provider<PrefsUtil> prefUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider, Provider<PrefsUtil> prefUtilProvider) {
    // Builds the same injector as the constructor but returns it as the MembersInjector interface
    // type, so callers need not name this class.
    return new SplashPresenter_MembersInjector(localDataSourceProvider, authUseCaseProvider,
        schedulerProvider, prefsProvider, prefUtilProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Every call pulls a value from each provider again, so injecting the same presenter twice
    // overwrites all five fields with what the providers return at that time.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectAuthUseCase(SplashPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(SplashPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(SplashPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Writes the field without checks; a null PrefsUtil is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectPrefUtil(SplashPresenter instance, PrefsUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
