/*
 * Fills the dependency fields of an existing GlobalTransfersPresenter. Six providers are captured
 * at construction, and injectMembers takes one value from each. It writes localDataSource and
 * errorHandlerManager through BasePresenter_MembersInjector, then sets schedulerProvider,
 * mainUseCase, prefs and termsUtil through the static setters below.
 */
package com.dravilor.mobile.screen.globaltransfers;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalTransfersPresenter_MembersInjector implements MembersInjector<GlobalTransfersPresenter> {
  /**
   * Held as providers, so each injectMembers call asks each one again instead of reusing a value
   * captured at construction.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  /**
   * Parameter order matches create. Each provider has a different type argument, so a swapped
   * argument fails to compile instead of wiring the wrong field.
   */
  public GlobalTransfersPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.termsUtilProvider = termsUtilProvider;
  }

  public static MembersInjector<GlobalTransfersPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider) {
    return new GlobalTransfersPresenter_MembersInjector(
        localDataSourceProvider,
        errorHandlerManagerProvider,
        schedulerProvider,
        mainUseCaseProvider,
        prefsProvider,
        termsUtilProvider);
  }

  /**
   * Base-class fields are written first, then the four set by this class's setters. A provider
   * that throws stops the sequence here, leaving the later fields unset.
   */
  @Override
  public void injectMembers(GlobalTransfersPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
  }

  /**
   * Writing the field directly requires it to be visible from this package, so these four fields
   * cannot be made private without breaking injection.
   */
  public static void injectSchedulerProvider(GlobalTransfersPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectMainUseCase(GlobalTransfersPresenter instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  public static void injectPrefs(GlobalTransfersPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTermsUtil(GlobalTransfersPresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }
}
