/*
 * Fills eight fields of an AuthFeatureActivity that already exists, taking each value from its own
 * Provider. The constructor or create stores the providers. injectMembers then asks every provider
 * for a value and hands it to the matching static inject method, which writes it straight into the
 * activity's field. Because this class assigns those fields directly, they must stay visible
 * within the com.dravilor.ui.activity package. The activity is not constructed here, so
 * injectMembers can only run once an instance is available.
 */
package com.dravilor.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.AuthOtpRequestHandler;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelFactory;
import com.aldavik.app.IpakLocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFeatureActivity_MembersInjector implements MembersInjector<AuthFeatureActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call resolves its values at that
   * moment. Whether two calls see the same object depends on how each provider was bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EnterPasswordViewModelFactory> enterPasswordViewModelProviderFactoryProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdFeatureApiProvider;

  private final Provider<OtpFeatureApi> otpFeatureApiProvider;

  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider;

  private final Provider<AuthOtpRequestHandler> otpRequestHandlerProvider;

  /**
   * Stores the providers as given, with no null check; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public AuthFeatureActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EnterPasswordViewModelFactory> enterPasswordViewModelProviderFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SoftIdentificationFeatureApi> softIdFeatureApiProvider,
      Provider<OtpFeatureApi> otpFeatureApiProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<AuthOtpRequestHandler> otpRequestHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.enterPasswordViewModelProviderFactoryProvider = enterPasswordViewModelProviderFactoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.softIdFeatureApiProvider = softIdFeatureApiProvider;
    this.otpFeatureApiProvider = otpFeatureApiProvider;
    this.pdfViewerFeatureApiProvider = pdfViewerFeatureApiProvider;
    this.otpRequestHandlerProvider = otpRequestHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the argument order must match the
   * constructor's, since each provider is passed through by position.
   */
  public static MembersInjector<AuthFeatureActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EnterPasswordViewModelFactory> enterPasswordViewModelProviderFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SoftIdentificationFeatureApi> softIdFeatureApiProvider,
      Provider<OtpFeatureApi> otpFeatureApiProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<AuthOtpRequestHandler> otpRequestHandlerProvider) {
    return new AuthFeatureActivity_MembersInjector(viewModelFactoryProvider, enterPasswordViewModelProviderFactoryProvider, localeManagerProvider, errorHandlerManagerProvider, softIdFeatureApiProvider, otpFeatureApiProvider, pdfViewerFeatureApiProvider, otpRequestHandlerProvider);
  }

  /**
   * Resolves and assigns in declaration order, one provider at a time. If a get call throws, the
   * fields before it are already set and the rest stay untouched.
   */
  @Override
  public void injectMembers(AuthFeatureActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEnterPasswordViewModelProviderFactory(instance, enterPasswordViewModelProviderFactoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSoftIdFeatureApi(instance, softIdFeatureApiProvider.get());
    injectOtpFeatureApi(instance, otpFeatureApiProvider.get());
    injectPdfViewerFeatureApi(instance, pdfViewerFeatureApiProvider.get());
    injectOtpRequestHandler(instance, otpRequestHandlerProvider.get());
  }

  /**
   * The static inject methods let a caller set one field with a value it already holds, bypassing
   * the providers. Each does nothing but the assignment, so passing null leaves the field null.
   */
  public static void injectViewModelFactory(AuthFeatureActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEnterPasswordViewModelProviderFactory(
      AuthFeatureActivity instance,
      EnterPasswordViewModelFactory enterPasswordViewModelProviderFactory) {
    instance.enterPasswordViewModelProviderFactory = enterPasswordViewModelProviderFactory;
  }

  public static void injectLocaleManager(AuthFeatureActivity instance,
      IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectErrorHandlerManager(AuthFeatureActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectSoftIdFeatureApi(AuthFeatureActivity instance,
      SoftIdentificationFeatureApi softIdFeatureApi) {
    instance.softIdFeatureApi = softIdFeatureApi;
  }

  public static void injectOtpFeatureApi(AuthFeatureActivity instance, OtpFeatureApi otpFeatureApi) {
    instance.otpFeatureApi = otpFeatureApi;
  }

  public static void injectPdfViewerFeatureApi(AuthFeatureActivity instance,
      PdfViewerFeatureApi pdfViewerFeatureApi) {
    instance.pdfViewerFeatureApi = pdfViewerFeatureApi;
  }

  /**
   * This is the last assignment in injectMembers, so the otp request handler is the final field
   * set when every provider succeeds.
   */
  public static void injectOtpRequestHandler(AuthFeatureActivity instance,
      AuthOtpRequestHandler otpRequestHandler) {
    instance.otpRequestHandler = otpRequestHandler;
  }
}
