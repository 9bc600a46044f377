/*
 * Fills the dependency fields of an IpakComposeActivity from a fixed set of Dagger providers. The
 * providers are handed in through create or the constructor and are held unchanged, and nothing is
 * fetched until injectMembers runs. That method first calls get on fourteen providers and passes
 * each result to the matching static setter of BaseActivity_MembersInjector. It then calls get on
 * the remaining nine and assigns those results through this class's own static setters. Each
 * static setter writes one field directly, so a single field can be set without running the full
 * injection.
 */
package com.dravilor.mobile.screen.myhome;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.core.viewmodel.SavedStateViewModelFactory;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.myhome.payment.otp.MyHomeOtpRequestHandler;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.api.SuccessPageFeatureApi;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakComposeActivity_MembersInjector implements MembersInjector<IpakComposeActivity> {
  /**
   * Every field stores a provider rather than a resolved object, so building this injector does no
   * work beyond keeping references; the objects are obtained only when injectMembers calls get.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<EncoderUtil> encodeUtilProvider;

  private final Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider;

  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  /**
   * Feeds the AntifraudManager field that BaseActivity_MembersInjector sets; it is a separate
   * provider from antifraudManagerProvider below even though both have the same type.
   */
  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<MyHomeOtpRequestHandler> myHomeOtpRequestHandlerProvider;

  private final Provider<OtpFeatureApi> otpFeatureApiProvider;

  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider;

  private final Provider<SuccessPageFeatureApi> successPageFeatureApiProvider;

  /**
   * Feeds the activity's own antifraudManager field through injectAntifraudManager. Because get is
   * called on each of the two AntifraudManager providers, whether the base field and this field
   * end up holding the same object depends on how the bindings behind them are scoped.
   */
  private final Provider<AntifraudManager> antifraudManagerProvider;

  /**
   * Parameters are stored one-to-one into the fields of the same name. Two of them share the type
   * AntifraudManager and differ only in the case of one letter, so passing them in swapped order
   * would compile without complaint and put each object in the other field.
   */
  public IpakComposeActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyHomeOtpRequestHandler> myHomeOtpRequestHandlerProvider,
      Provider<OtpFeatureApi> otpFeatureApiProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<SuccessPageFeatureApi> successPageFeatureApiProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    // Assignments only, with no provider called here, so a provider that fails will fail later
    // inside injectMembers rather than during construction.
    this.prefsProvider = prefsProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.encodeUtilProvider = encodeUtilProvider;
    this.checkSecureDeviceUseCaseProvider = checkSecureDeviceUseCaseProvider;
    this.balanceHiderSensorProvider = balanceHiderSensorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.ipakEmulatorDetectorProvider = ipakEmulatorDetectorProvider;
    this.softIdentificationFeatureApiProvider = softIdentificationFeatureApiProvider;
    this.antiFraudManagerProvider = antiFraudManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.myHomeOtpRequestHandlerProvider = myHomeOtpRequestHandlerProvider;
    this.otpFeatureApiProvider = otpFeatureApiProvider;
    this.pdfViewerFeatureApiProvider = pdfViewerFeatureApiProvider;
    this.successPageFeatureApiProvider = successPageFeatureApiProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
  }

  /**
   * Forwards its arguments in exactly the same order to the constructor and returns the new
   * injector; the parameter list must stay aligned with the constructor's, since every argument is
   * matched by position.
   */
  public static MembersInjector<IpakComposeActivity> create(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyHomeOtpRequestHandler> myHomeOtpRequestHandlerProvider,
      Provider<OtpFeatureApi> otpFeatureApiProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<SuccessPageFeatureApi> successPageFeatureApiProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    return new IpakComposeActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider, resUtilProvider, textUtilProvider, myHomeOtpRequestHandlerProvider, otpFeatureApiProvider, pdfViewerFeatureApiProvider, successPageFeatureApiProvider, antifraudManagerProvider);
  }

  /**
   * Each call resolves all twenty-three providers once, in field order, and writes the results
   * into the given instance; calling it again on the same activity overwrites every field with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(IpakComposeActivity instance) {
    // The first fourteen values go to fields declared for the base activity and are set through
    // the static setters of BaseActivity_MembersInjector, so any change to those setters applies
    // to this subclass too.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
    BaseActivity_MembersInjector.injectEncodeUtil(instance, encodeUtilProvider.get());
    BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, balanceHiderSensorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorProvider.get());
    BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApiProvider.get());
    // Uses antiFraudManagerProvider, the base-class one; the activity's own field is filled later
    // from antifraudManagerProvider.
    BaseActivity_MembersInjector.injectAntiFraudManager(instance, antiFraudManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here on the values go to fields of IpakComposeActivity itself, written by the static
    // setters of this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectMyHomeOtpRequestHandler(instance, myHomeOtpRequestHandlerProvider.get());
    injectOtpFeatureApi(instance, otpFeatureApiProvider.get());
    injectPdfViewerFeatureApi(instance, pdfViewerFeatureApiProvider.get());
    injectSuccessPageFeatureApi(instance, successPageFeatureApiProvider.get());
    // This is the last assignment; if any earlier get throws, injectMembers stops and the fields
    // after that point keep their previous values.
    injectAntifraudManager(instance, antifraudManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returned, null
   * included, is stored as is; the direct write also means the field cannot be private, since this
   * setter reaches it from outside the class within the same package.
   */
  public static void injectViewModelFactory(IpakComposeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSavedStateViewModelFactory(IpakComposeActivity instance,
      SavedStateViewModelFactory savedStateViewModelFactory) {
    instance.savedStateViewModelFactory = savedStateViewModelFactory;
  }

  public static void injectResUtil(IpakComposeActivity instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectTextUtil(IpakComposeActivity instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectMyHomeOtpRequestHandler(IpakComposeActivity instance,
      MyHomeOtpRequestHandler myHomeOtpRequestHandler) {
    instance.myHomeOtpRequestHandler = myHomeOtpRequestHandler;
  }

  /**
   * Like the other setters, a later call replaces the previously stored OtpFeatureApi without any
   * cleanup of the old one.
   */
  public static void injectOtpFeatureApi(IpakComposeActivity instance,
      OtpFeatureApi otpFeatureApi) {
    instance.otpFeatureApi = otpFeatureApi;
  }

  public static void injectPdfViewerFeatureApi(IpakComposeActivity instance,
      PdfViewerFeatureApi pdfViewerFeatureApi) {
    instance.pdfViewerFeatureApi = pdfViewerFeatureApi;
  }

  public static void injectSuccessPageFeatureApi(IpakComposeActivity instance,
      SuccessPageFeatureApi successPageFeatureApi) {
    instance.successPageFeatureApi = successPageFeatureApi;
  }

  /**
   * Writes the activity-level AntifraudManager field; the base-class counterpart is written by
   * BaseActivity_MembersInjector.injectAntiFraudManager, not here.
   */
  public static void injectAntifraudManager(IpakComposeActivity instance,
      AntifraudManager antifraudManager) {
    instance.antifraudManager = antifraudManager;
  }
}
