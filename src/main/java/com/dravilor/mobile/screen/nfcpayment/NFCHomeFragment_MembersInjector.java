/*
 * Fills the injectable fields of an NFCHomeFragment that already exists instead of constructing
 * one. The injector holds eleven providers; injectMembers resolves each and writes the values in
 * three groups: eight fields set through BaseFragment_MembersInjector, the view model factory
 * through NFCCardsBaseFragment_MembersInjector, and last this fragment's own dimenUtil and
 * fileUtil through the static helpers below. The fields it fills hold their values only after
 * injectMembers returns.
 */
package com.dravilor.mobile.screen.nfcpayment;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NFCHomeFragment_MembersInjector implements MembersInjector<NFCHomeFragment> {
  /**
   * This provider and the next seven, up to sessionManagerProvider, feed the fields that
   * BaseFragment_MembersInjector writes, in the same order as the first eight lines of
   * injectMembers.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the view model factory field set through NFCCardsBaseFragment_MembersInjector, not
   * through this class.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public NFCHomeFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<FileUtil> fileUtilProvider) {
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
    this.fileUtilProvider = fileUtilProvider;
  }

  /**
   * Static route to the constructor that returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<NFCHomeFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<FileUtil> fileUtilProvider) {
    return new NFCHomeFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, dimenUtilProvider, fileUtilProvider);
  }

  @Override
  public void injectMembers(NFCHomeFragment instance) {
    // Writes go from the top of the class hierarchy down: base fragment fields, then the
    // NFCCardsBaseFragment field, then this class's own; each provider is read once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    NFCCardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These two fields are declared on NFCHomeFragment itself, so they are set by this class's own
    // static helpers.
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
  }

  /**
   * Assigns the field directly, so dimenUtil on NFCHomeFragment must not be private and must be
   * reachable from this package; being public and static, it can be called without an injector
   * instance, as the BaseFragment_MembersInjector helpers are above.
   */
  public static void injectDimenUtil(NFCHomeFragment instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  /**
   * Same direct assignment for fileUtil; nothing checks the value, so a null from the provider is
   * stored as is.
   */
  public static void injectFileUtil(NFCHomeFragment instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }
}
