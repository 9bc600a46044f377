/*
 * Fills a LoginPresenter's ten dependencies from Providers stored at construction. injectMembers
 * takes one value from each and hands the local data source and error handler to
 * BasePresenter_MembersInjector. It sets the other eight fields through the static setters below,
 * in the order the Providers are declared.
 */
package com.dravilor.mobile.screen.auth.login;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.FinanceUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Supplies an EncoderUtil that ends up in the presenter's md5Util field. The field name differs
   * from the type name, so search for both when tracing its use.
   */
  private final Provider<EncoderUtil> md5UtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InfoUseCase> infoUseCaseProvider;

  private final Provider<FinanceUtil> financeUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Takes ten Providers and calls none of them; create forwards to this constructor with the same
   * argument order.
   */
  public LoginPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<EncoderUtil> md5UtilProvider, Provider<Prefs> prefsProvider,
      Provider<InfoUseCase> infoUseCaseProvider, Provider<FinanceUtil> financeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.md5UtilProvider = md5UtilProvider;
    this.prefsProvider = prefsProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.financeUtilProvider = financeUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<EncoderUtil> md5UtilProvider, Provider<Prefs> prefsProvider,
      Provider<InfoUseCase> infoUseCaseProvider, Provider<FinanceUtil> financeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, schedulerProvider, authUseCaseProvider, md5UtilProvider, prefsProvider, infoUseCaseProvider, financeUtilProvider, resUtilProvider, analyticsManagerProvider);
  }

  /**
   * This class sets eight of the ten fields and the base presenter's injector sets the other two,
   * which come first. Each Provider is asked once, and if one throws, the fields after it keep
   * their old values.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    // These two fields belong to the base presenter, so their setters live in
    // BasePresenter_MembersInjector.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    // The value from md5UtilProvider goes to injectMd5Util, which stores it in md5Util.
    injectMd5Util(instance, md5UtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectInfoUseCase(instance, infoUseCaseProvider.get());
    injectFinanceUtil(instance, financeUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectSchedulerProvider(LoginPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAuthUseCase(LoginPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  /**
   * Like every setter in this class, it is static, writes one non-private field directly and
   * stores a null argument as is.
   */
  public static void injectMd5Util(LoginPresenter instance, EncoderUtil md5Util) {
    instance.md5Util = md5Util;
  }

  public static void injectPrefs(LoginPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectInfoUseCase(LoginPresenter instance, InfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }

  public static void injectFinanceUtil(LoginPresenter instance, FinanceUtil financeUtil) {
    instance.financeUtil = financeUtil;
  }

  public static void injectResUtil(LoginPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * This is the last step of injectMembers, so analyticsManager is assigned only after the other
   * nine fields are set.
   */
  public static void injectAnalyticsManager(LoginPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
