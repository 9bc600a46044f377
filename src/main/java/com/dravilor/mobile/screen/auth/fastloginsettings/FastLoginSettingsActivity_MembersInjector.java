/*
 * Fills the injectable fields of a FastLoginSettingsActivity from eight Dagger providers. The
 * constructor and create only store the providers, so no dependency is fetched until injectMembers
 * runs. At that point values are pulled from the providers and handed to the matching setters.
 * Fields declared by the base activity are set first through BaseActivity_MembersInjector, and the
 * screen's own mPrefs field is set last.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings;

import com.google.android.play.core.review.ReviewManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.usecase.app.AppUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginSettingsActivity_MembersInjector implements MembersInjector<FastLoginSettingsActivity> {
  /**
   * Two different Prefs types are in play here. This one, from the shared preference library, is
   * handed to the base activity, while mPrefsProvider below supplies the app's domain Prefs for
   * the activity's own field.
   */
  private final Provider<com.aldavik.shared_pref.api.Prefs> prefsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<EncoderUtil> encodeUtilProvider;

  private final Provider<Prefs> mPrefsProvider;

  public FastLoginSettingsActivity_MembersInjector(Provider<com.aldavik.shared_pref.api.Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<Prefs> mPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.encodeUtilProvider = encodeUtilProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  /**
   * Static counterpart to the constructor, with the same parameter order, that returns the
   * injector as the MembersInjector interface; only the providers are captured, so calling it
   * creates none of the dependencies.
   */
  public static MembersInjector<FastLoginSettingsActivity> create(Provider<com.aldavik.shared_pref.api.Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<Prefs> mPrefsProvider) {
    return new FastLoginSettingsActivity_MembersInjector(prefsProvider, authUseCaseProvider, appUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, mPrefsProvider);
  }

  /**
   * Base-class fields are written before the subclass field, and get is called on a provider each
   * time the activity is injected. Injecting two activities therefore asks each provider twice,
   * and whether both receive the same object depends on how the provider was built.
   */
  @Override
  public void injectMembers(FastLoginSettingsActivity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
    BaseActivity_MembersInjector.injectEncodeUtil(instance, encodeUtilProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Writes the field directly, so mPrefs must stay visible to this package. A null instance throws
   * NullPointerException, and a null mPrefs is stored without any check.
   */
  public static void injectMPrefs(FastLoginSettingsActivity instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
