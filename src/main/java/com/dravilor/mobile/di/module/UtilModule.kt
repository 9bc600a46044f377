/*
 * Supplies Dagger bindings for the helper objects the rest of the app injects, covering
 * formatting, resources, images, security converters, analytics, permissions and preferences. Most
 * providers are unscoped, so every injection point gets a new instance. Those marked @Singleton
 * give one instance per Singleton-scoped component. Several providers take other bindings from
 * this module as parameters: PermissionManager feeds MyPermissionChecker, which feeds
 * ReceiverUtil, and ResUtil feeds the date, image, statement, NFC and sensor helpers. Dagger
 * resolves that order itself, while Context, Gson, Prefs, IpakLocaleManager and the other inputs
 * must be bound in the same component.
 */
package com.dravilor.mobile.di.module

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.velmerix.utils.dateTime.impl.DateTimeFormattingUtilsImpl
import com.callatia.file.api.FileUtils
import com.callatia.file.impl.FileUtilsImpl
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil
import com.dravilor.mobile.i_card_operations_history.util.DateUtil
import com.dravilor.mobile.screen.home.HomeExpandableListGenerator
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor
import com.dravilor.mobile.util.ClipboardUtil
import com.dravilor.mobile.util.ColorUtil
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.EmojiUtil
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.FinanceUtil
import com.dravilor.mobile.util.HistoryInfoFinder
import com.dravilor.mobile.util.IdProvider
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.mobile.util.LogUtil
import com.dravilor.mobile.util.PasswordUtil
import com.dravilor.mobile.util.ReceiverUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.RootUtil
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.Toaster
import com.dravilor.mobile.util.TypefaceUtil
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.contacts.ContactsUtil
import com.dravilor.mobile.util.image.GlideImageUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.image.PicassoImageUtil
import com.dravilor.mobile.util.loan.LoanCalculator
import com.dravilor.mobile.util.mask.MaskUtil
import com.dravilor.mobile.util.nfcreader.NfcCardReader
import com.dravilor.mobile.util.parser.IpakQrParser
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawerImpl
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionCheckerImpl
import com.dravilor.mobile.util.security.AESConverter
import com.dravilor.mobile.util.security.RSAConvertor
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.permissions.impl.PermissionManagerImpl
import com.dravilor.utils.cardUtils.api.AmountUtils
import com.dravilor.utils.cardUtils.api.CardUtils
import com.dravilor.utils.cardUtils.impl.AmountUtilsImpl
import com.dravilor.utils.cardUtils.impl.CardUtilsImpl
import com.dravilor.utils.textUtil.api.PhoneNumberUtil
import com.dravilor.utils.textUtil.api.TextFormatUtil
import com.dravilor.utils.textUtil.impl.PhoneNumberUtilsImpl
import com.dravilor.utils.textUtil.impl.TextFormatUtilImpl
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.installation_source.api.InstallationSourceDetector
import com.aldavik.installation_source.impl.InstallationSourceReporterImpl
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefsUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilModule {

    /**
     * The return type is inferred from the expression body, so the binding key is the concrete
     * class, EncoderUtil here. Changing the constructed type changes the type consumers must
     * request.
     */
    @Provides
    fun provideEncoderUtil() =
        EncoderUtil()

    /**
     * The checker is bound to its interface and is unscoped. Each injection gets a new checker,
     * but all checkers share the single PermissionManager from providePermissionsManager.
     */
    @Provides
    fun providePermissionChecker(
        permissionManager: PermissionManager,
    ): MyPermissionChecker =
        MyPermissionCheckerImpl(permissionManager)

    @Provides
    fun provideTypefaceUtil(context: Context) =
        TypefaceUtil(context)

    @Provides
    fun providePasswordUtil() =
        PasswordUtil()

    @Provides
    fun provideDimenUtil(context: Context) = DimenUtil(context)

    @Provides
    fun provideToaster(context: Context) = Toaster(context)

    @Provides
    fun provideLogger() = LogUtil()

    @Provides
    fun provideValidator() = Validator()

    /**
     * This is keyed as DateTimeUtil. It is a separate object from the DateUtil binding in
     * provideDateUtil, even though both construct the same class.
     */
    @Provides
    fun provideDateTimeUtil(context: Context, resUtil: ResUtil) =
 com.dravilor.mobile.util.DateTimeUtil(context, resUtil)

    @Provides
    fun provideTextUtil() = TextUtil()

    @Provides
    fun providePrefsUtil(context: Context) = PrefsUtil(context)

    @Provides
    fun provideMaskUtil() = MaskUtil()

    @Provides
    fun provideIdProvider(context: Context) = IdProvider(context)

    /**
     * AnalyticsManager is unscoped, so each consumer, including the singleton reporter and sensor
     * below, receives its own instance.
     */
    @Provides
    fun provideAnalyticsManager(
        context: Context
    ) = AnalyticsManager(context)

    /**
     * One reporter exists per component. isDebug is passed as false for every build. The inferred
     * return type is InstallationSourceReporterImpl, so consumers must inject the implementation
     * class, not an interface.
     */
    @Provides
    @Singleton
    fun provideInstallationSourceReporter(
        analyticsManager: AnalyticsManager,
        installationSourceDetector: InstallationSourceDetector,
        prefs: Prefs,
        networkStatusTracker: NetworkStatusTracker,
    ) = com.aldavik.installation_source.impl.InstallationSourceReporterImpl(
        analyticsManager = analyticsManager,
        installationSourceDetector = installationSourceDetector,
        prefs = prefs,
        networkStatusTracker = networkStatusTracker,
        isDebug = false,
    )

    /**
     * ResUtil is unscoped, so each of the many providers that take it receives a separate ResUtil
     * built from the same Context and locale manager.
     */
    @Provides
    fun provideResUtil(context: Context, localeManager: IpakLocaleManager) =
 ResUtil(context, localeManager)

    @Provides
    fun provideReceiverUtil(permissionChecker: MyPermissionChecker) =
 ReceiverUtil(permissionChecker)

    /**
     * Requests for the ImageUtil interface resolve to the Picasso-based class. FileUtil instead
     * takes GlideImageUtil directly, so both image implementations can be in use at once.
     */
    @Provides
    fun providesImageUtil(context: Context, resUtil: ResUtil, prefs: Prefs): ImageUtil =
        PicassoImageUtil(context, resUtil, prefs)

    @Provides
    fun providesFinanceUtil() = FinanceUtil()

    @Provides
    fun providesClipboardUtil(context: Context) = ClipboardUtil(context)

    @Provides
    fun providesHomeExpandableListGenerator(
        context: Context,
    ) = HomeExpandableListGenerator(context)

    @Provides
    fun providesHomeDefaultListGenerator() = HomeDefaultListGenerator()

    @Provides
    fun provideColorUtil(context: Context) = ColorUtil(context)

    @Provides
    fun provideEmojiUtil() = EmojiUtil()

    @Provides
    fun provideAESConverter(gson: Gson) = AESConverter(gson)

    @Provides
    fun provideRSAConverter() = RSAConvertor()

    @Provides
    fun provideIntentUtil(context: Context) = IntentUtil(context)

    /**
     * Dagger keys the binding by the TermsUtil return type, so the method name has no effect on
     * what consumers inject.
     */
    @Provides
    fun provideLinkUtil(prefs: Prefs) = TermsUtil(prefs)

    @Provides
    fun provideHistoryInfoFinder() = HistoryInfoFinder()

    @Provides
    fun provideLoanCalculator() = LoanCalculator()

    /**
     * FirebaseAnalytics.getInstance returns a process-wide instance, so this unscoped provider
     * still hands out the same object each time.
     */
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideQrParser() = IpakQrParser()

    /**
     * This needs the concrete GlideImageUtil binding from provideGlideUtil, not the ImageUtil
     * interface, which would give the Picasso implementation.
     */
    @Provides
    fun provideFileUtil(context: Context, imageUtil: GlideImageUtil) = FileUtil(context, imageUtil)

    @Provides
    fun provideGlideUtil(context: Context, resUtil: ResUtil, prefs: Prefs) = GlideImageUtil(context, resUtil, prefs)

    @Provides
    fun provideHistoryStatementUtil(
        resUtil: ResUtil,
        textUtil: TextUtil,
        dateTimeUtil: DateTimeUtil,
    ) = HistoryStatementUtil(resUtil, textUtil, dateTimeUtil)

    @Provides
    fun provideContactsUtil(context: Context) = ContactsUtil(context)

    @Provides
    fun provideNfcCardReader(resUtil: ResUtil) = NfcCardReader(resUtil)

    /**
     * Scoped so that one RootUtil serves the whole component lifetime.
     */
    @Provides
    @Singleton
    fun provideRootUtil(context: Context) = RootUtil(context)

    /**
     * The single instance lets every consumer share whatever state HomeBalanceManager holds.
     */
    @Provides
    @Singleton
    fun provideHomeBalanceManager() = HomeBalanceManager()

    @Provides
    fun provideCardsHelper(): CardsHelperApi {
        return CardsHelper()
    }

    /**
     * Returns a new TextUtil typed as CommonTextUtil. The key differs from the TextUtil binding in
     * provideTextUtil, so Dagger reports no duplicate, but the two injections are distinct
     * objects.
     */
    @Provides
    fun provideCommonTextUtil(): CommonTextUtil {
        return TextUtil()
    }

    /**
     * Same pattern as provideCommonTextUtil: DateTimeUtil is exposed under the DateUtil interface
     * as an instance separate from the DateTimeUtil binding.
     */
    @Provides
    fun provideDateUtil(context: Context, res: ResUtil): DateUtil {
        return DateTimeUtil(context, res)
    }

    /**
     * Android caches SharedPreferences per file name within a process, so this unscoped provider
     * returns the same object on each call. Other code reading this data must open the same file
     * name.
     */
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
    }

    @Provides
    fun bindPdfCanvasDrawer(context: Context): PdfCanvasDrawer {
        return PdfCanvasDrawerImpl(context)
    }

    /**
     * One sensor exists per component. LocalDataSource is passed as its dataStore, and it receives
     * its own unscoped ResUtil and AnalyticsManager.
     */
    @Provides
    @Singleton
    fun bindBalanceHiderSensor(
        context: Context,
        localDataSource: LocalDataSource,
        resUtil: ResUtil,
        analyticsManager: AnalyticsManager,
    ): BalanceHiderSensor {
        return BalanceHiderSensor(
            context = context,
            dataStore = localDataSource,
            resUtil = resUtil,
            analyticsManager = analyticsManager,
        )
    }

    /**
     * Singleton scope makes every MyPermissionChecker and ReceiverUtil built here share one
     * manager.
     */
    @Provides
    @Singleton
    fun providePermissionsManager(): PermissionManager {
        return PermissionManagerImpl()
    }

    /**
     * This and the following providers build library implementations with no-argument
     * constructors, except FileUtilsImpl, which takes a Context. Each is bound to its API
     * interface as a single instance.
     */
    @Provides
    @Singleton
    fun provideDateTimeFormattingUtils(): DateTimeFormattingUtils {
        return DateTimeFormattingUtilsImpl()
    }

    @Provides
    @Singleton
    fun provideAmountUtils(): AmountUtils {
        return AmountUtilsImpl()
    }

    @Provides
    @Singleton
    fun provideCardUtils(): CardUtils {
        return CardUtilsImpl()
    }

    @Provides
    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        return PhoneNumberUtilsImpl()
    }

    @Provides
    @Singleton
    fun provideTextFormatUtil(): TextFormatUtil {
        return TextFormatUtilImpl()
    }

    @Provides
    @Singleton
    fun provideFileUtils(context: Context): FileUtils {
        return FileUtilsImpl(context)
    }
}
