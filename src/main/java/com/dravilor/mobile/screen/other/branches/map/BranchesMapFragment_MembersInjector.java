/*
 * Fills the injectable fields of a BranchesMapFragment from ten Dagger providers. A component
 * builds the injector through create, which keeps one provider per dependency. Each injectMembers
 * call then asks every provider for a value and writes it into the given fragment. Eight of those
 * values belong to the fragment's base class and are handed to BaseFragment_MembersInjector's
 * static helpers. Only the last two are assigned here, through injectDimenUtil and injectTextUtil,
 * and nothing is fetched from any provider until injectMembers runs.
 */
package com.dravilor.mobile.screen.other.branches.map;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesMapFragment_MembersInjector implements MembersInjector<BranchesMapFragment> {
  /**
   * Providers are kept rather than their values, so each injection gets whatever the provider
   * returns at that moment; the first eight feed base-class fields, the last two feed the
   * fragment's own.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Only stores the providers without calling them, so building the injector fetches no
   * dependency.
   */
  public BranchesMapFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dimenUtilProvider = dimenUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * Static factory for the component; it just forwards to the constructor with no caching, so
   * every call yields a separate injector over the same providers.
   */
  public static MembersInjector<BranchesMapFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new BranchesMapFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, dimenUtilProvider, textUtilProvider);
  }

  /**
   * Writes the base-class fields first, then the fragment's own two. Each get() runs once per
   * field in this order, so if a provider throws, every field after it keeps its previous value.
   */
  @Override
  public void injectMembers(BranchesMapFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Static so the component or a test can set this one field without the other nine; it assigns
   * directly, which works only because the field is visible from this package, and it overwrites
   * any earlier value.
   */
  public static void injectDimenUtil(BranchesMapFragment instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  /**
   * Same pattern as injectDimenUtil: a plain assignment with no null check, so a null from the
   * provider is stored as is.
   */
  public static void injectTextUtil(BranchesMapFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
