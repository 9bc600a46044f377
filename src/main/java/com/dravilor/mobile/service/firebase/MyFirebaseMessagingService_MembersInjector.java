/*
 * Writes eight dependencies into an existing MyFirebaseMessagingService through Dagger's
 * MembersInjector contract. One provider per field is supplied through the constructor or create.
 * injectMembers calls each provider once and writes the result into the matching field in this
 * order: preferences, auth use case, scheduler, communication use case, intent helper, event bus,
 * HCE use case, analytics. Each static inject method writes one field by itself and can be used
 * without an injector instance.
 */
package com.dravilor.mobile.service.firebase;

import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.dravilor.mobile.util.IntentUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Each field name with an m prefix mirrors the name of the service field that its inject method
   * assigns.
   */
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<AuthUseCase> mAuthUseCaseProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  private final Provider<IntentUtil> mIntentUtilProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<HCEUseCase> hceUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the eight providers without calling them. None is asked for a value until injectMembers
   * runs.
   */
  public MyFirebaseMessagingService_MembersInjector(Provider<Prefs> mPrefsProvider,
      Provider<AuthUseCase> mAuthUseCaseProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<IntentUtil> mIntentUtilProvider, Provider<EventBus> mEventBusProvider,
      Provider<HCEUseCase> hceUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mAuthUseCaseProvider = mAuthUseCaseProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.mIntentUtilProvider = mIntentUtilProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.hceUseCaseProvider = hceUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that returns the injector under the MembersInjector interface and forwards its
   * arguments to the constructor in the same order.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Prefs> mPrefsProvider, Provider<AuthUseCase> mAuthUseCaseProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<IntentUtil> mIntentUtilProvider, Provider<EventBus> mEventBusProvider,
      Provider<HCEUseCase> hceUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mPrefsProvider, mAuthUseCaseProvider, mSchedulerProvider, communicationUseCaseProvider, mIntentUtilProvider, mEventBusProvider, hceUseCaseProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // No base-class injector is involved here. This class's own static methods write all eight
    // values, with one provider call for each.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMAuthUseCase(instance, mAuthUseCaseProvider.get());
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectMIntentUtil(instance, mIntentUtilProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectHceUseCase(instance, hceUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field assignment, so the service's field must be reachable from this package. A null
   * argument is stored unchanged.
   */
  public static void injectMPrefs(MyFirebaseMessagingService instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMAuthUseCase(MyFirebaseMessagingService instance,
      AuthUseCase mAuthUseCase) {
    instance.mAuthUseCase = mAuthUseCase;
  }

  public static void injectMSchedulerProvider(MyFirebaseMessagingService instance,
      SchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }

  public static void injectCommunicationUseCase(MyFirebaseMessagingService instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  public static void injectMIntentUtil(MyFirebaseMessagingService instance,
      IntentUtil mIntentUtil) {
    instance.mIntentUtil = mIntentUtil;
  }

  /**
   * Stores whatever bus instance the provider returned. Nothing here registers the service with
   * the bus.
   */
  public static void injectMEventBus(MyFirebaseMessagingService instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectHceUseCase(MyFirebaseMessagingService instance,
      HCEUseCase hceUseCase) {
    instance.hceUseCase = hceUseCase;
  }

  public static void injectAnalyticsManager(MyFirebaseMessagingService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
