/*
 * Fills the injectable fields of an NFCPaymentFragment from ten providers. The fields are written
 * in three layers: eight through BaseFragment_MembersInjector's helpers, viewModelFactory through
 * NFCCardsBaseFragment_MembersInjector.injectViewModelFactory, and dimenUtil through this class's
 * own helper. The payment fragment is passed to the base fragment's helper, so it must remain a
 * subtype of NFCCardsBaseFragment for this to compile. Each injectMembers call resolves every
 * provider again, so the fields receive whatever each binding yields at that moment.
 */
package com.dravilor.mobile.screen.nfcpayment.payment;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The first nine providers match the base fragment's injector one for one, and dimenUtilProvider
 * is the only addition.
 */
public final class NFCPaymentFragment_MembersInjector implements MembersInjector<NFCPaymentFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  /**
   * To add a dependency, change the fields, this constructor, create and injectMembers together,
   * keeping the same parameter order.
   */
  public NFCPaymentFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DimenUtil> dimenUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dimenUtilProvider = dimenUtilProvider;
  }

  /**
   * Returns a fresh injector on each call. It holds nothing but its final providers, so one
   * instance can inject many fragments.
   */
  public static MembersInjector<NFCPaymentFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DimenUtil> dimenUtilProvider) {
    return new NFCPaymentFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, dimenUtilProvider);
  }

  @Override
  public void injectMembers(NFCPaymentFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Reuses the base fragment injector's helper instead of assigning the field here, so both
    // fragments write viewModelFactory in one place.
    NFCCardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs last, after every inherited field has been written.
    injectDimenUtil(instance, dimenUtilProvider.get());
  }

  public static void injectDimenUtil(NFCPaymentFragment instance, DimenUtil dimenUtil) {
    // The dimenUtil field must stay non-private, and the fragment must stay in this package, for
    // this direct write to compile.
    instance.dimenUtil = dimenUtil;
  }
}
