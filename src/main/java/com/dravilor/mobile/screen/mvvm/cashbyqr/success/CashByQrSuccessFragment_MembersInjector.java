/*
 * Fills the dependency fields of an existing cash-by-QR success fragment. injectMembers pulls one
 * value from each of eleven stored providers and assigns it through the setter that owns the
 * matching field. It calls the base fragment's eight setters first, then the cash-by-QR base
 * fragment's two, and finally this class's image utility setter. Storing providers rather than
 * values lets the same injector fill many fragments, each receiving whatever the providers return
 * when injection happens.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashByQrSuccessFragment_MembersInjector implements MembersInjector<CashByQrSuccessFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  /**
   * Provides the image utility. Among the eleven providers here, this is the only one that differs
   * from the scan fragment's injector.
   */
  private final Provider<GlideImageUtil> imageUtilProvider;

  /**
   * Does no work beyond assignment, so none of the providers is called while the injector is being
   * built.
   */
  public CashByQrSuccessFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<IpakLocaleManager> localeManagerProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider, Provider<GlideImageUtil> imageUtilProvider) {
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
    this.imageUtilProvider = imageUtilProvider;
  }

  /**
   * Passes its arguments to the constructor positionally. Because all eleven parameter types are
   * distinct, a wrong order fails to compile instead of miswiring a field.
   */
  public static MembersInjector<CashByQrSuccessFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider) {
    return new CashByQrSuccessFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, mTextUtilProvider, imageUtilProvider);
  }

  /**
   * Calls every provider's get once, in the listed order. An exception from any call ends
   * injection at that point, so some fields may already be set and the rest left as they were.
   */
  @Override
  public void injectMembers(CashByQrSuccessFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These calls go through the cash-by-QR base fragment injector's setters, which the scan
    // fragment's injector also uses.
    CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, mTextUtilProvider.get());
    // The image utility goes last, after all the shared setters have run.
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Public and static, so it can be called without building an injector. The field receives the
   * argument exactly as passed, even null.
   */
  public static void injectImageUtil(CashByQrSuccessFragment instance, GlideImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
