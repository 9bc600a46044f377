/*
 * Fills the injectable fields of a LoanGraphAdapter from fifteen stored providers. Fourteen values
 * go into base recycler-adapter fields through BaseRecyclerAdapter_MembersInjector, and one goes
 * into the adapter's own mDateTimeUtil. DateTimeUtil is requested twice per injection, once for
 * the base field and once for the adapter's field, from two separately supplied providers. Whether
 * both fields end up with the same object depends on those providers and the scope of their
 * binding.
 */
package com.dravilor.mobile.screen.loan.graph;

import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.util.ClipboardUtil;
import com.dravilor.mobile.util.ColorUtil;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.FinanceUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.Toaster;
import com.dravilor.mobile.util.TypefaceUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanGraphAdapter_MembersInjector implements MembersInjector<LoanGraphAdapter> {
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
   * This is a second DateTimeUtil provider, separate from dateTimeUtilProvider. It feeds only the
   * adapter's own mDateTimeUtil, while the other feeds the base adapter's field.
   */
  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  /**
   * Stores the providers as given. The second and fifteenth parameters share the type
   * Provider<DateTimeUtil>, so swapping them still compiles and quietly swaps which field each one
   * feeds.
   */
  public LoanGraphAdapter_MembersInjector(Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<Toaster> toasterProvider,
      Provider<DimenUtil> dimenUtilProvider,
      Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<FinanceUtil> financeUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<ClipboardUtil> clipboardUtilProvider,
      Provider<ColorUtil> colorUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    // The fields are final and assigned once, so the injector holds no per-adapter state and can
    // fill many adapters.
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
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
  }

  /**
   * Static factory that forwards every argument to the constructor in the same order. The same
   * rule applies: the two DateTimeUtil providers must stay in their own positions.
   */
  public static MembersInjector<LoanGraphAdapter> create(Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<Toaster> toasterProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<TypefaceUtil> typefaceUtilProvider, Provider<FinanceUtil> financeUtilProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<ClipboardUtil> clipboardUtilProvider,
      Provider<ColorUtil> colorUtilProvider, Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    return new LoanGraphAdapter_MembersInjector(textUtilProvider, dateTimeUtilProvider, resUtilProvider, toasterProvider, dimenUtilProvider, typefaceUtilProvider, financeUtilProvider, imageUtilProvider, clipboardUtilProvider, colorUtilProvider, prefsProvider, localDataSourceProvider, analyticsManagerProvider, cardsHelperProvider, mDateTimeUtilProvider);
  }

  @Override
  public void injectMembers(LoanGraphAdapter instance) {
    // The fourteen base-adapter fields are filled first, then the adapter's own field. Each get()
    // runs once per call in the order shown, and if one throws, every later field stays unset.
    BaseRecyclerAdapter_MembersInjector.injectTextUtil(instance, textUtilProvider.get());
    // This is the first of two DateTimeUtil lookups per call. Whether it returns the same object
    // as the lookup for mDateTimeUtil depends on the binding's scope.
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
    // A second, independent get(). With an unscoped binding, the adapter ends up holding two
    // distinct DateTimeUtil objects, one in each field.
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
  }

  /**
   * Static, so mDateTimeUtil can be set on its own. The direct assignment needs the field to be
   * non-private in LoanGraphAdapter, which is in this same package. Any earlier value is
   * overwritten.
   */
  public static void injectMDateTimeUtil(LoanGraphAdapter instance, DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }
}
