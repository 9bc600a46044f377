/*
 * Fills in the dependencies of a push-notification list adapter after the adapter has been built.
 * Fifteen providers are held from construction, and each is asked once for a value whenever
 * injectMembers runs. Fourteen of those values go into fields declared on the shared
 * recycler-adapter base, through that base's static injectors. The last value, the intent helper,
 * is written straight into the adapter's own field. The adapter is only assigned to and never
 * read, and the same injector can fill several adapters, asking the providers again on each call.
 */
package com.dravilor.mobile.screen.pushnotifications.adapter;

import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.util.ClipboardUtil;
import com.dravilor.mobile.util.ColorUtil;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.FinanceUtil;
import com.dravilor.mobile.util.IntentUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.Toaster;
import com.dravilor.mobile.util.TypefaceUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsAdapter_MembersInjector implements MembersInjector<PushNotificationsAdapter> {
  /**
   * Providers are kept instead of values, so nothing is fetched when the injector is built, only
   * when injectMembers runs.
   */
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<FinanceUtil> financeUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<ClipboardUtil> clipboardUtilProvider;

  private final Provider<ColorUtil> colorUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  /**
   * This is the only provider whose value lands in a field of the adapter itself rather than in
   * one inherited from the base.
   */
  private final Provider<IntentUtil> mIntentUtilProvider;

  public PushNotificationsAdapter_MembersInjector(Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<Toaster> toasterProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<TypefaceUtil> typefaceUtilProvider, Provider<FinanceUtil> financeUtilProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<ClipboardUtil> clipboardUtilProvider,
      Provider<ColorUtil> colorUtilProvider, Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<IntentUtil> mIntentUtilProvider) {
    // There are no null checks here: a null provider is stored as is and only fails, with a
    // NullPointerException, when injectMembers calls get on it.
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.toasterProvider = toasterProvider;
    this.dimenUtilProvider = dimenUtilProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.financeUtilProvider = financeUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.clipboardUtilProvider = clipboardUtilProvider;
    this.colorUtilProvider = colorUtilProvider;
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.mIntentUtilProvider = mIntentUtilProvider;
  }

  /**
   * This static factory only forwards to the constructor in the same argument order. All fifteen
   * parameter types differ, so arguments passed in the wrong order fail to compile instead of
   * wiring the wrong dependency.
   */
  public static MembersInjector<PushNotificationsAdapter> create(
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<Toaster> toasterProvider,
      Provider<DimenUtil> dimenUtilProvider, Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<FinanceUtil> financeUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<ClipboardUtil> clipboardUtilProvider, Provider<ColorUtil> colorUtilProvider,
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<IntentUtil> mIntentUtilProvider) {
    return new PushNotificationsAdapter_MembersInjector(textUtilProvider, dateTimeUtilProvider, resUtilProvider, toasterProvider, dimenUtilProvider, typefaceUtilProvider, financeUtilProvider, imageUtilProvider, clipboardUtilProvider, colorUtilProvider, prefsProvider, localDataSourceProvider, analyticsManagerProvider, cardsHelperProvider, mIntentUtilProvider);
  }

  @Override
  public void injectMembers(PushNotificationsAdapter instance) {
    // Base-class fields are filled first, in this fixed order. If any get call throws, the fields
    // assigned before it stay set, and the rest, including mIntentUtil, stay unassigned.
    BaseRecyclerAdapter_MembersInjector.injectTextUtil(instance, textUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectResUtil(instance, resUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectDimenUtil(instance, dimenUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(instance, typefaceUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(instance, financeUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectImageUtil(instance, imageUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(instance, clipboardUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectColorUtil(instance, colorUtilProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseRecyclerAdapter_MembersInjector.injectCardsHelper(instance, cardsHelperProvider.get());
    // This runs after the base fields, so the inherited helpers are already in place when
    // mIntentUtil is assigned.
    injectMIntentUtil(instance, mIntentUtilProvider.get());
  }

  /**
   * This can be called without an injector instance. It writes the field directly, so mIntentUtil
   * must stay visible from this package; making it private would break this assignment.
   */
  public static void injectMIntentUtil(PushNotificationsAdapter instance,
      IntentUtil mIntentUtil) {
    instance.mIntentUtil = mIntentUtil;
  }
}
