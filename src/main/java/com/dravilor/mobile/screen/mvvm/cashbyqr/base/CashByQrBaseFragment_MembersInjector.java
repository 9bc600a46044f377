/*
 * Injects the fields of an existing CashByQrBaseFragment from ten providers captured at
 * construction. The first eight values go through BaseFragment_MembersInjector's static setters
 * for inherited fields. The last two, a ViewModelFactory and a TextUtil, are assigned directly to
 * fields the fragment declares. Every injectMembers call pulls a new value from each provider, in
 * the order written.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.base;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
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

public final class CashByQrBaseFragment_MembersInjector implements MembersInjector<CashByQrBaseFragment> {
  /**
   * The providers are stored unresolved. Building this injector does not create any dependency;
   * that happens only when injectMembers calls get.
   */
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
   * Parameter order defines how create and callers must pass providers. Each Provider has its own
   * type argument, so a misplaced argument is a compile error.
   */
  public CashByQrBaseFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider) {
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
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor and hands the
   * result back as the MembersInjector interface.
   */
  public static MembersInjector<CashByQrBaseFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider) {
    return new CashByQrBaseFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, mTextUtilProvider);
  }

  /**
   * Fields from BaseFragment are populated before the two fragment-level fields. If a provider
   * throws partway, the fields already assigned keep their values.
   */
  @Override
  public void injectMembers(CashByQrBaseFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These two fields are declared on CashByQrBaseFragment itself, so they are set by this
    // class's own static setters rather than the base injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
  }

  /**
   * Writes the field directly without validation, so a null factory is accepted. The field has to
   * remain non-private for this assignment to compile.
   */
  public static void injectViewModelFactory(CashByQrBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment as above, for the TextUtil field. It is static and public, so it can be
   * called on its own.
   */
  public static void injectMTextUtil(CashByQrBaseFragment instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }
}
