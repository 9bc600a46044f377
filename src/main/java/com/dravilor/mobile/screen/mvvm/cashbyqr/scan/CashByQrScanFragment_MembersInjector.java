/*
 * Sets the dependencies of an existing QR scan fragment by assigning its fields. injectMembers
 * reads each of the eleven providers once and hands each value to the static setter that owns the
 * field. Eight go through the base fragment's injector and two through the cash-by-QR base
 * fragment's injector. The permission checker goes through this class's own setter. The
 * constructor only stores the providers, so nothing is resolved until injectMembers runs, and one
 * injector can serve any number of fragment instances.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.scan;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashByQrScanFragment_MembersInjector implements MembersInjector<CashByQrScanFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * A Provider that wraps a SchedulerProvider. Its get returns the SchedulerProvider itself, and
   * that is the object injectMembers assigns to the fragment.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  /**
   * Only stores the eleven providers and calls none of them, so building the injector cannot fail
   * on a missing dependency. Failures appear later, inside injectMembers.
   */
  public CashByQrScanFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<IpakLocaleManager> localeManagerProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider, Provider<MyPermissionChecker> permissionCheckerProvider) {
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
  }

  /**
   * Takes the same arguments as the constructor, in the same order. Every parameter has a
   * different type, so the compiler rejects a call that swaps two of them.
   */
  public static MembersInjector<CashByQrScanFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider) {
    return new CashByQrScanFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, mTextUtilProvider, permissionCheckerProvider);
  }

  /**
   * Each provider's get is called exactly once per fragment, in the order listed. If one throws,
   * the fields assigned before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(CashByQrScanFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These two setters belong to the cash-by-QR base fragment's injector. The success fragment's
    // injector calls the same pair with its own providers.
    CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, mTextUtilProvider.get());
    // The permission checker is the only dependency that this fragment's injector sets directly.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Being public and static, this setter can be called without an injector instance. It writes
   * whatever value it is given into the field, null included.
   */
  public static void injectPermissionChecker(CashByQrScanFragment instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
