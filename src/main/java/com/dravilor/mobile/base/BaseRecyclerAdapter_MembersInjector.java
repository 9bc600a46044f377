/*
 * Injects fourteen dependencies into a BaseRecyclerAdapter: formatting and resource helpers, a
 * Toaster, image and clipboard helpers, Prefs, a LocalDataSource, an AnalyticsManager and a
 * CardsHelperApi. The constructor or create stores one Provider per dependency. injectMembers
 * reads each Provider once per call and routes the value through a static inject method that
 * assigns the adapter field directly. Because every step is a plain field write, the adapter's
 * fields are set only when injectMembers or a static helper runs.
 */
package com.dravilor.mobile.base;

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

public final class BaseRecyclerAdapter_MembersInjector implements MembersInjector<BaseRecyclerAdapter> {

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

    /**
     * Typed as the CardsHelperApi interface; its value goes to the adapter field named
     * cardsHelper, not cardsHelperProvider.
     */
    private final Provider<CardsHelperApi> cardsHelperProvider;

    /**
     * The fourteen parameters each carry a different type argument, and Java generics are
     * invariant. Passing Providers in the wrong order therefore fails to compile instead of
     * crossing wires. Nothing is checked for null here.
     */
    public BaseRecyclerAdapter_MembersInjector(Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider, Provider<Toaster> toasterProvider, Provider<DimenUtil> dimenUtilProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<FinanceUtil> financeUtilProvider, Provider<ImageUtil> imageUtilProvider, Provider<ClipboardUtil> clipboardUtilProvider, Provider<ColorUtil> colorUtilProvider, Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CardsHelperApi> cardsHelperProvider) {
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
    }

    /**
     * Same as calling the constructor with the arguments in the same order, but the result is
     * exposed only as MembersInjector.
     */
    public static MembersInjector<BaseRecyclerAdapter> create(Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider, Provider<Toaster> toasterProvider, Provider<DimenUtil> dimenUtilProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<FinanceUtil> financeUtilProvider, Provider<ImageUtil> imageUtilProvider, Provider<ClipboardUtil> clipboardUtilProvider, Provider<ColorUtil> colorUtilProvider, Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CardsHelperApi> cardsHelperProvider) {
        return new BaseRecyclerAdapter_MembersInjector(textUtilProvider, dateTimeUtilProvider, resUtilProvider, toasterProvider, dimenUtilProvider, typefaceUtilProvider, financeUtilProvider, imageUtilProvider, clipboardUtilProvider, colorUtilProvider, prefsProvider, localDataSourceProvider, analyticsManagerProvider, cardsHelperProvider);
    }

    @Override
    public void injectMembers(BaseRecyclerAdapter instance) {
        // Each of the fourteen get() calls runs on every injectMembers call, in this order. For
        // example, if imageUtilProvider.get() throws, the seven fields from textUtil through
        // financeUtil are already set. The six from clipboardUtil through cardsHelper keep their
        // previous values.
        injectTextUtil(instance, textUtilProvider.get());
        injectDateTimeUtil(instance, dateTimeUtilProvider.get());
        injectResUtil(instance, resUtilProvider.get());
        injectToaster(instance, toasterProvider.get());
        injectDimenUtil(instance, dimenUtilProvider.get());
        injectTypefaceUtil(instance, typefaceUtilProvider.get());
        injectFinanceUtil(instance, financeUtilProvider.get());
        injectImageUtil(instance, imageUtilProvider.get());
        injectClipboardUtil(instance, clipboardUtilProvider.get());
        injectColorUtil(instance, colorUtilProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectLocalDataSource(instance, localDataSourceProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectCardsHelper(instance, cardsHelperProvider.get());
    }

    /**
     * Like the other static helpers below, this writes the field with no null check. It overwrites
     * any value already present, so it can reassign one dependency after a full injection.
     */
    public static void injectTextUtil(BaseRecyclerAdapter instance, TextUtil textUtil) {
        instance.textUtil = textUtil;
    }

    public static void injectDateTimeUtil(BaseRecyclerAdapter instance, DateTimeUtil dateTimeUtil) {
        instance.dateTimeUtil = dateTimeUtil;
    }

    public static void injectResUtil(BaseRecyclerAdapter instance, ResUtil resUtil) {
        instance.resUtil = resUtil;
    }

    public static void injectToaster(BaseRecyclerAdapter instance, Toaster toaster) {
        instance.toaster = toaster;
    }

    public static void injectDimenUtil(BaseRecyclerAdapter instance, DimenUtil dimenUtil) {
        instance.dimenUtil = dimenUtil;
    }

    public static void injectTypefaceUtil(BaseRecyclerAdapter instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }

    public static void injectFinanceUtil(BaseRecyclerAdapter instance, FinanceUtil financeUtil) {
        instance.financeUtil = financeUtil;
    }

    public static void injectImageUtil(BaseRecyclerAdapter instance, ImageUtil imageUtil) {
        instance.imageUtil = imageUtil;
    }

    public static void injectClipboardUtil(BaseRecyclerAdapter instance, ClipboardUtil clipboardUtil) {
        instance.clipboardUtil = clipboardUtil;
    }

    public static void injectColorUtil(BaseRecyclerAdapter instance, ColorUtil colorUtil) {
        instance.colorUtil = colorUtil;
    }

    public static void injectPrefs(BaseRecyclerAdapter instance, Prefs prefs) {
        instance.prefs = prefs;
    }

    public static void injectLocalDataSource(BaseRecyclerAdapter instance,
            LocalDataSource localDataSource) {
        instance.localDataSource = localDataSource;
    }

    public static void injectAnalyticsManager(BaseRecyclerAdapter instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * The last field assigned by injectMembers; a failure in any earlier get() leaves it unset.
     */
    public static void injectCardsHelper(BaseRecyclerAdapter instance, CardsHelperApi cardsHelper) {
        instance.cardsHelper = cardsHelper;
    }
}
