/*
 * Supplies a CashByQrFragment with its injected fields through Dagger's MembersInjector contract.
 * The constructor or create captures twelve providers, and injectMembers reads each one and stores
 * its value in the fragment. Ten of the values are written by the static inject methods of
 * BaseFragment_MembersInjector and CashByQrBaseFragment_MembersInjector. The last two, a
 * MyPermissionChecker and a GlideImageUtil, are written by this class's own static methods. Apart
 * from its providers the injector keeps no state, so one instance can be reused for many
 * fragments.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashByQrFragment_MembersInjector implements MembersInjector<CashByQrFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Its value reaches the mTextUtil field through CashByQrBaseFragment_MembersInjector. Unlike the
   * calculate screen's injector, this one has no second TextUtil provider for a field of its own.
   */
  private final Provider<TextUtil> mTextUtilProvider;

  /**
   * This provider and imageUtilProvider are the only ones whose values go through this class's own
   * inject methods rather than a base injector's.
   */
  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<GlideImageUtil> imageUtilProvider;

  public CashByQrFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<GlideImageUtil> imageUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextUtilProvider = mTextUtilProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  /**
   * Equivalent to calling the constructor. Each argument is stored under the matching field, so
   * the positions must line up with the constructor's parameter list.
   */
  public static MembersInjector<CashByQrFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<GlideImageUtil> imageUtilProvider) {
    return new CashByQrFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, mTextUtilProvider, permissionCheckerProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(CashByQrFragment instance) {
    // Fields are filled in order: the base fragment fields, then the CashByQrBaseFragment fields,
    // then this fragment's own two. Any provider that throws aborts the method and leaves every
    // later field unassigned.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, mTextUtilProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Assigns the fragment's permissionChecker field directly, which requires that field to be
   * non-private and reachable from this package. Because the method is static, it can also be
   * called without building an injector.
   */
  public static void injectPermissionChecker(CashByQrFragment instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * Does the same direct assignment for imageUtil. injectMembers calls it last, after
   * permissionChecker has been set.
   */
  public static void injectImageUtil(CashByQrFragment instance, GlideImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
