/*
 * Sets up the app process: in the main process only, it builds the dependency graph, injects the
 * lateinit fields, and then runs the startup steps in a fixed order. Those steps cover anti-fraud,
 * the inactivity and screen-share trackers, features, locale, migrations, fonts, the foreground
 * listener, the emulator check, the AppsFlyer deep-link listener, analytics, session events and
 * network tracking. applicationScope carries the anti-fraud start, the session-event collection
 * and network tracking, and onTerminate cancels it. Session events and tracker callbacks start
 * activities from the Application context, so every such Intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.dravilor.mobile.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.bumptech.glide.Glide
import com.framgia.android.emulator.EmulatorDetector
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.BuildConfig
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.di.feature.FeatureInitializer
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.offline.SecureBlockActivity
import com.dravilor.mobile.util.migration.FastAuthMigrationService
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionEvent
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.installation_source.api.InstallationSourceReporter
import com.aldavik.shared_pref.api.Prefs

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Also acts as the Foreground listener; setupForegroundListener registers it, and it then receives
 * onBecameForeground and onBecameBackground.
 */
open class App : Application(), Foreground.Listener {
    @Inject
    lateinit var networkTrackerWrapper: NetworkTrackerWrapper

    @Inject
    lateinit var pinMigrationService: FastAuthMigrationService

    @Inject
    lateinit var featureInitializer: FeatureInitializer

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var antiFraudManager: AntifraudManager

    @Inject
    lateinit var telecomAntifraud: AntifraudTelecomManager

    @Inject
    lateinit var appsflyerLinkManager: AppsflyerLinkManager

    @Inject
    lateinit var installationSourceReporter: InstallationSourceReporter

    /**
     * SupervisorJob keeps one failing child, such as the anti-fraud start, from cancelling the
     * session-event collection or network tracking. Dispatchers.Default keeps that work off the
     * main thread.
     */
    private val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Lazy, so getSystemService is first called from initLifecycleTrackers, after the base context
     * is attached.
     */
    private val activityManager: ActivityManager by lazy { getSystemService(ACTIVITY_SERVICE) as ActivityManager }
    /**
     * The trackers are held in fields so onTerminate can remove the inactivity tracker from the
     * process lifecycle.
     */
    private var userInactivityTracker: UserInactivityTracker? = null
    private var userSecureTracker: UserSecureTracker? = null

    private val appsflyerDeeplinkListener = DeepLinkListener { result ->
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLinkObj = result.deepLink
                val deeplink = deepLinkObj.deepLinkValue?.let { "iym://$it" }
                if (deeplink != null) appsflyerLinkManager.saveAppsflyerLink(deeplink)
            }

            DeepLinkResult.Status.NOT_FOUND -> {}
            DeepLinkResult.Status.ERROR -> {}
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A secondary process returns here, so it gets no injection and none of the setup below.
        if (isMainProcess().not()) return
        // This must run before every other step, because all of them read injected fields.
        initInjector(this)

        initAntifraudManager()
        initLifecycleTrackers()

        initFeatures()
        setupLocaleManager()
        setupVectorCompatibility()

        setupMigrations()

        setDefaultFont()
        setupForegroundListener()
        detectEmulator()
        setupAppsflyerOneLinkListener()
        initMetrics()
        reportInstallationSource()
        setupFirebaseAnalytics()
        listenSessionEvents()

        setupLogger()

        initNetworkTracker()
    }

    private fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // If runningAppProcesses is null or has no entry with this pid, running is null, the check
        // is false and onCreate skips setup.
        val running = manager.runningAppProcesses?.find { it.pid == pid }?.processName
        return running == packageName
    }

    /**
     * Tracking uses applicationScope, which onTerminate cancels right after finishNetworkTracking.
     */
    private fun initNetworkTracker() = networkTrackerWrapper.initNetworkTracking(applicationScope, this)

    private fun initAntifraudManager() {
        // initialize is launched on applicationScope instead of being awaited, so the rest of
        // onCreate can run before it finishes.
        if (telecomAntifraud.isInitialized().not()) {
            applicationScope.launch {
                telecomAntifraud.initialize()
            }
        }
    }

    private fun setupAppsflyerOneLinkListener() {
        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.subscribeForDeepLink(appsflyerDeeplinkListener)
    }

    private fun initLifecycleTrackers() {
        initUserInactivityTracker()
        initUserSecureTracker()
    }

    private fun initUserInactivityTracker() {
        // The callback acts only while a user is logged in. It clears the anti-fraud user params
        // and opens PinCodeActivity with "fast_auth_mode" set to "unblock", the same strings as
        // Constants.INTENT_KEY_FAST_AUTH_MODE and FAST_AUTH_MODE_UNBLOCK.
        userInactivityTracker = UserInactivityTracker(
            activityManager,
            prefs
        ) {
            if (sessionManager.isUserLoggedIn()) {
                antiFraudManager.removeUserParams()
                val intent = Intent(this, PinCodeActivity::class.java)
                // An activity started from an Application context, not an Activity, needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fast_auth_mode", "unblock")
                startActivity(intent)
            }
        }.also {
            // Observing ProcessLifecycleOwner gives app-wide start and stop events rather than
            // per-activity ones.
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
    }

    private fun initUserSecureTracker() {
        // Unlike the inactivity callback, this one has no login check: it logs the screen-share
        // event and then opens SecureBlockActivity.
        userSecureTracker = UserSecureTracker(
            activityManager,
            this
        ) {
            analyticsManager.trackEvent(AnalyticsManager.Event.DeviceActiveScreenShareDetected)
            val intent = Intent(this, SecureBlockActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }.also {
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
    }

    private fun initFeatures() {
        featureInitializer.initialize()
    }

    private fun setupLocaleManager() = localeManager.getContextForCurrentLocale(this)

    override fun onBecameForeground() {

    }

    /**
     * Collects for the life of applicationScope. SuccessAuth opens MainActivity, and Logout
     * restarts at SplashActivity with the logout reason.
     */
    private fun listenSessionEvents() {
        sessionManager.observeSessionEvents()
            .onEach { event ->
                when (event) {
                    SessionEvent.SuccessAuth -> {
                        openMainActivity()
                    }

                    is SessionEvent.Logout -> {
                        restartAppAndOpenSplash(event.reason)
                    }
                }
            }.launchIn(applicationScope)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK removes the existing task, so Back cannot return to the screens
     * opened before this one.
     */
    private fun openMainActivity() = Intent(this, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .also { it.setArguments() }
        .run(::startActivity)

    /**
     * The LogoutReason goes into the Intent under the key "LOGOUT_REASON", where SplashActivity
     * can read it.
     */
    private fun restartAppAndOpenSplash(reason: LogoutReason) = Intent(this, SplashActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .also { it.setArguments("LOGOUT_REASON" to reason) }
        .run(::startActivity)

    private fun setupFirebaseAnalytics() {
        // Here prefs.id is passed as it is, possibly null, whereas initMetrics replaces null with
        // empty text.
        FirebaseAnalytics.getInstance(this).setUserId(prefs.id)
    }

    private fun initMetrics() {
        val userId = prefs.id.orEmpty()
        AnalyticsManager.initAppsFlyer(this, userId)
        AnalyticsManager.initYandexMetrics(this, userId)
    }

    private fun reportInstallationSource() = installationSourceReporter.report()

    private fun detectEmulator() {
        // Telephony checks are off and the BlueStacks package is added to the checks. The callback
        // throws only when BUILD_TYPE contains "release", so "release" throws while "debug" and
        // "preRelease" do not, since contains is case-sensitive.
        EmulatorDetector.with(this)
            .setCheckTelephony(false)
            .addPackageName("com.bluestacks")
            .setDebug(true)
            .detect { isEmulator ->
                if (isEmulator && BuildConfig.BUILD_TYPE.contains("release")) {
                    throw RuntimeException("It is not permitted to install this app on Emulator!")
                }
            }
    }

    private fun setupLogger() {
    }

    private fun setupForegroundListener() {
        // Registers this App as a listener, so onBecameBackground saves the last active time.
        Foreground.init(this).addListener(this)
    }

    private fun setupVectorCompatibility() {
        // A failure here only prints its stack trace, so startup goes on without compat vectors.
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the pin migration on every main-process start, after features and locale are set up.
     */
    private fun setupMigrations() = pinMigrationService.migrate()

    override fun onBecameBackground() {
        // Saves the last active time and resets wrongEmulatorDetected each time the app goes to
        // the background.
        prefs.setLastActiveTime()
        prefs.wrongEmulatorDetected = false
    }

    private fun initInjector(context: Context) {
        Injector.initAppComponent(context)
        Injector.appComponent.inject(this)
    }

    private fun setDefaultFont() {
        // The default font comes from the assets path, and a view can set its own through
        // R.attr.fontPath. This only takes effect in contexts wrapped by ViewPump.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so classes in secondary dex files can load before startup code
        // uses them.
        MultiDex.install(this)
        super.attachBaseContext(base)
    }

    /**
     * This stops extra memory consumption by app. Calls Glide on also clear memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()

        try {
            // System.gc only asks the runtime for a collection; clearing Glide's cache is what
            // frees the image memory.
            System.gc()
            Glide.get(baseContext).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears Glide's memory cache at every trim level. Unlike onLowMemory, there is no try/catch
     * here.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val glide = Glide.get(baseContext)
        glide.clearMemory()
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on a production
     * device. The steps run in order: remove the observer, finish tracking, then cancel the scope.
     */
    override fun onTerminate() {
        super.onTerminate()
        userInactivityTracker?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        networkTrackerWrapper.finishNetworkTracking()
        applicationScope.cancel()
    }
}
