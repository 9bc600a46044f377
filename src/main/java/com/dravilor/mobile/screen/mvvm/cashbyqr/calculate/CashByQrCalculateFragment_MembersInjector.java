/*
 * Supplies a CashByQrCalculateFragment with its injected fields through Dagger's MembersInjector
 * contract. The constructor or the static create method captures eleven providers. injectMembers
 * then asks each provider for a value and writes that value into the fragment. Fields set through
 * BaseFragment_MembersInjector and CashByQrBaseFragment_MembersInjector are written by their
 * static inject methods. Only the textUtil field is written by this class's own injectTextUtil.
 * The injector keeps no state besides its providers, so one instance can fill any number of
 * fragments.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashByQrCalculateFragment_MembersInjector implements MembersInjector<CashByQrCalculateFragment> {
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
   * This provider feeds the mTextUtil field, which is set through
   * CashByQrBaseFragment_MembersInjector. The textUtilProvider below feeds this fragment's own
   * textUtil field. Both are TextUtil providers, so whether the two fields hold the same object
   * depends on how those providers are bound.
   */
  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public CashByQrCalculateFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<TextUtil> textUtilProvider) {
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
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * Builds the same injector as the constructor. The two TextUtil providers share a type, so
   * passing them in swapped order still compiles and silently routes each value to the other
   * field.
   */
  public static MembersInjector<CashByQrCalculateFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new CashByQrCalculateFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, mTextUtilProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(CashByQrCalculateFragment instance) {
    // Each call reads every provider once. It fills the BaseFragment fields first, then the
    // CashByQrBaseFragment fields, and the fragment's own field last. A provider that throws stops
    // the method and leaves every later field unset.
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
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Writes straight into the fragment's textUtil field, so that field must stay visible from this
   * package. Because the method is static, it can be called without an injector instance.
   */
  public static void injectTextUtil(CashByQrCalculateFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
