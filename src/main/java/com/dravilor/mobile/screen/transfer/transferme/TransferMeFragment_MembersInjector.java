/*
 * Fills the injected fields of a TransferMeFragment after the fragment is created. Eight of the
 * nine values are fields of the base fragment and are written through the static setters of
 * BaseFragment_MembersInjector. Only mTextUtil is written by this class itself. The constructor
 * and create just keep the nine providers, and injectMembers pulls one value from each provider
 * with get() and assigns it at once.
 */
package com.dravilor.mobile.screen.transfer.transferme;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMeFragment_MembersInjector implements MembersInjector<TransferMeFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the fragment's mTextUtil field, the only field this class writes without going
   * through the base injector.
   */
  private final Provider<TextUtil> mTextUtilProvider;

  /**
   * The nine providers all have different generic types, so passing them in a different order
   * fails to compile. No get() runs at construction.
   */
  public TransferMeFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TextUtil> mTextUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mTextUtilProvider = mTextUtilProvider;
  }

  public static MembersInjector<TransferMeFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TextUtil> mTextUtilProvider) {
    return new TransferMeFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, mTextUtilProvider);
  }

  /**
   * The base-fragment fields come first, in this order: prefs, local data source, auth use case,
   * scheduler provider, analytics, locale manager, error handler and session manager. mTextUtil
   * comes last. A get() that throws leaves every later field unset, so mTextUtil is the field most
   * exposed to staying unset after a failed injection.
   */
  @Override
  public void injectMembers(TransferMeFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // This is the only call that targets a field declared on TransferMeFragment itself.
    injectMTextUtil(instance, mTextUtilProvider.get());
  }

  /**
   * Writes the field directly and accepts null. The field must be reachable from this package for
   * the assignment to compile.
   */
  public static void injectMTextUtil(TransferMeFragment instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }
}
