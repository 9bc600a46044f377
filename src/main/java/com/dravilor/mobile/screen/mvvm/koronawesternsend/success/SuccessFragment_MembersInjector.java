/*
 * Fills the injectable fields of an already constructed SuccessFragment from eleven providers it
 * keeps since construction. injectMembers resolves each provider with get() and writes the result
 * through setter helpers. It sets the eight fields declared by the base fragment first, then the
 * view model factory of the international payments base, and last the two fields SuccessFragment
 * declares itself. The static inject methods can set a single field without building the injector.
 * Nothing is cached here, so every injectMembers call asks each provider again.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.success;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ClipboardUtil;
import com.dravilor.mobile.util.Toaster;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  /**
   * Providers are stored unresolved, and get() is called only inside injectMembers, so building
   * the injector creates none of the dependencies.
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

  private final Provider<Toaster> toasterProvider;

  private final Provider<ClipboardUtil> clipboardUtilProvider;

  /**
   * No null check is made. A null provider is accepted here and fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public SuccessFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ClipboardUtil> clipboardUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.clipboardUtilProvider = clipboardUtilProvider;
  }

  /**
   * Only forwards to the constructor and returns the result typed as the MembersInjector
   * interface, so each call yields a separate injector over the same providers.
   */
  public static MembersInjector<SuccessFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ClipboardUtil> clipboardUtilProvider) {
    return new SuccessFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, toasterProvider, clipboardUtilProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // The order follows the class hierarchy from the top down: base fragment fields, then the
    // payments base field, then this class's own. A superclass field is therefore always set
    // before any subclass field.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These two fields are the only ones SuccessFragment declares. A new injected field on the
    // fragment needs its own provider in the constructor and in create, and a call in this method.
    injectToaster(instance, toasterProvider.get());
    injectClipboardUtil(instance, clipboardUtilProvider.get());
  }

  /**
   * Assigns the field directly, so toaster on SuccessFragment must be visible from this package
   * and cannot be private.
   */
  public static void injectToaster(SuccessFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Same direct assignment as injectToaster, so clipboardUtil on SuccessFragment must also be
   * non-private.
   */
  public static void injectClipboardUtil(SuccessFragment instance, ClipboardUtil clipboardUtil) {
    instance.clipboardUtil = clipboardUtil;
  }
}
