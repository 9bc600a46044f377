/*
 * Fills the injectable fields of an OrderUzCardFragment from nine Dagger providers. The providers
 * are captured once, through the constructor or create, and injectMembers pulls one value from
 * each on every call. The eight values shared with the base fragment go through
 * BaseFragment_MembersInjector's static methods. Only the DimenUtil is written here, straight into
 * the fragment's mDimenUtil field. The injector keeps no state besides the final provider fields,
 * so one instance can serve any number of fragments.
 */
package com.dravilor.mobile.screen.card.ordercard;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderUzCardFragment_MembersInjector implements MembersInjector<OrderUzCardFragment> {
  /**
   * Each provider field is final and set once in the constructor. get() is called on it only
   * inside injectMembers, so whether a call returns a new or a shared object depends on the
   * provider's own binding.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DimenUtil> mDimenUtilProvider;

  public OrderUzCardFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DimenUtil> mDimenUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mDimenUtilProvider = mDimenUtilProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Every parameter has a distinct type, so
   * a swapped argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<OrderUzCardFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DimenUtil> mDimenUtilProvider) {
    return new OrderUzCardFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, mDimenUtilProvider);
  }

  @Override
  public void injectMembers(OrderUzCardFragment instance) {
    // Base fragment members are filled first and mDimenUtil last. Each get() runs just before its
    // own inject call, so a provider that throws leaves the earlier inject calls already done and
    // the later ones not run.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectMDimenUtil(instance, mDimenUtilProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null DimenUtil is stored as given. Because
   * the method is public and static, a component can inject this one field without building an
   * injector.
   */
  public static void injectMDimenUtil(OrderUzCardFragment instance, DimenUtil mDimenUtil) {
    instance.mDimenUtil = mDimenUtil;
  }
}
