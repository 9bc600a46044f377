/*
 * Assigns the ten dependency fields of an existing PaymentCategoriesFragment from providers
 * captured at construction. For each fragment, injectMembers reads each provider once. It passes
 * eight of the values to BaseFragment_MembersInjector for the fields the fragment inherits. It
 * then writes the fragment's own resUtil and qrScanFeatureApi fields through the two static
 * setters at the end. The injector keeps no per-fragment state, so it can be applied to any number
 * of fragments, and each one receives whatever the providers return at that moment.
 */
package com.dravilor.mobile.screen.payment.paymentcategories;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.qrscan.api.QrScanFeatureApi;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCategoriesFragment_MembersInjector implements MembersInjector<PaymentCategoriesFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<QrScanFeatureApi> qrScanFeatureApiProvider;

  /**
   * Parameters are stored in the same order in which injectMembers later reads them, starting with
   * prefs for the base fragment.
   */
  public PaymentCategoriesFragment_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<QrScanFeatureApi> qrScanFeatureApiProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resUtilProvider = resUtilProvider;
    this.qrScanFeatureApiProvider = qrScanFeatureApiProvider;
  }

  /**
   * Builds a new injector on every call; separate injectors share nothing except the provider
   * objects passed in.
   */
  public static MembersInjector<PaymentCategoriesFragment> create(
      Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<QrScanFeatureApi> qrScanFeatureApiProvider) {
    return new PaymentCategoriesFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, resUtilProvider, qrScanFeatureApiProvider);
  }

  @Override
  public void injectMembers(PaymentCategoriesFragment instance) {
    // The eight inherited fields are filled before the two the fragment declares itself. If any
    // base provider throws, resUtil and qrScanFeatureApi are left unset, because their setters run
    // only after all base setters have returned.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectQrScanFeatureApi(instance, qrScanFeatureApiProvider.get());
  }

  /**
   * Direct field assignment, so resUtil in the fragment must be visible to this same-package
   * class. Calling this method alone replaces just that one field.
   */
  public static void injectResUtil(PaymentCategoriesFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Has no null check on either argument: a null qrScanFeatureApi is stored, and a null instance
   * fails with NullPointerException.
   */
  public static void injectQrScanFeatureApi(PaymentCategoriesFragment instance,
      QrScanFeatureApi qrScanFeatureApi) {
    instance.qrScanFeatureApi = qrScanFeatureApi;
  }
}
