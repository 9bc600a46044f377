/*
 * Supplies the ErrorHandlerManager to Dagger, built from ten inputs: a Context; starters or APIs
 * for active sessions, phone change, MyId, soft identification and opening the main activity; and
 * the SessionManager, AnalyticsManager, DeeplinkNavigator and Prefs. Each input is held as a
 * provider and only resolved when get() runs, so building this factory builds none of them. get()
 * resolves all ten and passes them to the static provideNetworkErrorHandler, which calls
 * ManagerModule.Companion and rejects a null result. Like the LocalModule factory, it keeps no
 * module instance.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.app_navigator.ActiveSessionsFeatureStarter;
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter;
import com.dravilor.mobile.app_navigator.DeeplinkNavigator;
import com.dravilor.mobile.app_navigator.MyIdFeatureStarter;
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_Companion_ProvideNetworkErrorHandlerFactory implements Factory<ErrorHandlerManager> {
  /**
   * Each field is a Provider rather than the value itself, so none of the ten dependencies is
   * resolved until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionsFeatureStarter> activeSessionsFeatureStarterProvider;

  private final Provider<ChangePhoneFeatureStarter> changePhoneFeatureStarterProvider;

  private final Provider<MyIdFeatureStarter> myIdFeatureStarterProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  private final Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Parameters are stored as given, and this is the order in which get() later resolves them.
   */
  public ManagerModule_Companion_ProvideNetworkErrorHandlerFactory(Provider<Context> contextProvider,
      Provider<ActiveSessionsFeatureStarter> activeSessionsFeatureStarterProvider,
      Provider<ChangePhoneFeatureStarter> changePhoneFeatureStarterProvider,
      Provider<MyIdFeatureStarter> myIdFeatureStarterProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionsFeatureStarterProvider = activeSessionsFeatureStarterProvider;
    this.changePhoneFeatureStarterProvider = changePhoneFeatureStarterProvider;
    this.myIdFeatureStarterProvider = myIdFeatureStarterProvider;
    this.softIdentificationFeatureApiProvider = softIdentificationFeatureApiProvider;
    this.openMainActivityFeatureStarterProvider = openMainActivityFeatureStarterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ErrorHandlerManager get() {
    // Resolves the ten providers left to right, Context first and Prefs last, on every call; no
    // ErrorHandlerManager is cached here, so each call goes back to the module.
    return provideNetworkErrorHandler(contextProvider.get(), activeSessionsFeatureStarterProvider.get(), changePhoneFeatureStarterProvider.get(), myIdFeatureStarterProvider.get(), softIdentificationFeatureApiProvider.get(), openMainActivityFeatureStarterProvider.get(), sessionManagerProvider.get(), analyticsManagerProvider.get(), deeplinkNavigatorProvider.get(), prefsProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor; swapping two providers would
   * not compile, since each parameter has a distinct type.
   */
  public static ManagerModule_Companion_ProvideNetworkErrorHandlerFactory create(
      Provider<Context> contextProvider,
      Provider<ActiveSessionsFeatureStarter> activeSessionsFeatureStarterProvider,
      Provider<ChangePhoneFeatureStarter> changePhoneFeatureStarterProvider,
      Provider<MyIdFeatureStarter> myIdFeatureStarterProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Prefs> prefsProvider) {
    return new ManagerModule_Companion_ProvideNetworkErrorHandlerFactory(contextProvider, activeSessionsFeatureStarterProvider, changePhoneFeatureStarterProvider, myIdFeatureStarterProvider, softIdentificationFeatureApiProvider, openMainActivityFeatureStarterProvider, sessionManagerProvider, analyticsManagerProvider, deeplinkNavigatorProvider, prefsProvider);
  }

  /**
   * Static path usable without a factory instance, taking already-resolved values in the same
   * order that get() supplies them.
   */
  public static ErrorHandlerManager provideNetworkErrorHandler(Context context,
      ActiveSessionsFeatureStarter activeSessionsFeatureStarter,
      ChangePhoneFeatureStarter changePhoneFeatureStarter, MyIdFeatureStarter myIdFeatureStarter,
      SoftIdentificationFeatureApi softIdentificationFeatureApi,
      OpenMainActivityFeatureStarter openMainActivityFeatureStarter,
      SessionManager sessionManager, AnalyticsManager analyticsManager,
      DeeplinkNavigator deeplinkNavigator, Prefs prefs) {
    // ManagerModule.Companion holds the real provide method; checkNotNullFromProvides turns a null
    // return into NullPointerException, so no null handler is injected.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideNetworkErrorHandler(context, activeSessionsFeatureStarter, changePhoneFeatureStarter, myIdFeatureStarter, softIdentificationFeatureApi, openMainActivityFeatureStarter, sessionManager, analyticsManager, deeplinkNavigator, prefs));
  }
}
