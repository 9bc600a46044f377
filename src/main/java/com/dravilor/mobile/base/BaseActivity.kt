/*
 * Provides the shared base for the app's screens, built on Moxy's MvpAppCompatActivity. It injects
 * its dependencies, wraps the base context in the current locale, applies window insets and screen
 * settings, and implements the BaseView callbacks by handing them to BaseComponent, the error
 * handler, the session manager or dialogs. Setup runs in a fixed order: attachBaseContext injects
 * before the locale is applied, then onCreate injects again, runs emulator detection, prefetches
 * review info, applies screen settings and checks for a flexible Play update. initScreen runs
 * again on every onResume, which pairs with onPause stopping the balance sensor.
 */
package com.dravilor.mobile.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase
import com.seldetec.secure_settings.api.IpakEmulatorDetector
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.dialog.IpakDialogWithReportProblem
import com.dravilor.mobile.base.dialog.IpakDialogWithReportProblemListener
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.chats.ChatsActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.IpakToolbar
import com.dravilor.mobile.view.IpakToolbar2
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.NoInternetConnectionDialog
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.softidentification.shared.SoftIdentificationDialog
import com.dravilor.softidentification.shared.SoftIdentificationListener
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.MvpAppCompatActivity

abstract class BaseActivity : MvpAppCompatActivity(), BaseView {

    private companion object {

        private const val NO_INTERNET_CONNECTION_DIALOG_TAG = "NoInternetConnectionDialogTag"
        private const val SOFT_IDENTIFICATION_DIALOG_TAG = "SoftIdentificationDialog"

    }

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var encodeUtil: EncoderUtil

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var antiFraudManager: AntifraudManager

    @Inject
    lateinit var balanceHiderSensor: BalanceHiderSensor

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var softIdentificationFeatureApi: SoftIdentificationFeatureApi

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var checkSecureDeviceUseCase: CheckSecureDeviceUseCase

    @Inject
    lateinit var ipakEmulatorDetector: IpakEmulatorDetector

    /**
     * Subclasses override this to opt out of the inset padding that onCreate installs when this is
     * false.
     */
    protected open val shouldDrawBehindSystemBars: Boolean = false

    private var mReportProblemDialog: IpakDialog? = null

    private var mNoConnectionDialog: NoInternetConnectionDialog? = null

    /**
     * Both are created only when checkUpdate decides to check, so they stay null otherwise, and
     * onDestroy clears them after unregistering the listener.
     */
    private var updateManager: AppUpdateManager? = null
    private var updateStatusListener: InstallStateUpdatedListener? = null

    /**
     * Set through setNextScreenBlocked; when true, onPause resets the stored last active time to
     * 0.
     */
    private var blockNextScreen: Boolean = false

    /**
     * Filled asynchronously from the review flow requested in onCreate, and stays null if that
     * request fails or has not finished.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * By default follows the stored gyroscope setting; initScreen also requires a logged-in,
     * identified user before starting the sensor.
     */
    open fun isBalanceSensorEnabled(): Boolean {
        return prefs.isGyroscopeEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The padding below is applied only when this flag is false, so the content is kept clear
        // of the status bar, the navigation bar and the keyboard.
        if (!shouldDrawBehindSystemBars) {
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Listen for insets and apply padding to the content view
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content)
            ) { view, insetsCompat ->

                // Get all insets, but specifically check for the IME (keyboard)
                val imeInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.ime())
                // For example, with the keyboard open at 800 px and a 48 px navigation bar the
                // bottom padding is 800; with the keyboard closed the IME bottom is 0, so it falls
                // back to 48.
                val systemBarsInsets =
                    insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())

                // Determine the largest bottom padding required (IME or System Bars)
                val bottomPadding = maxOf(imeInsets.bottom, systemBarsInsets.bottom)

                // Apply padding: Left/Right are kept, Top is from system bars, Bottom is max(ime, bars)
                view.setPadding(
                    view.paddingLeft,
                    systemBarsInsets.top,
                    view.paddingRight,
                    bottomPadding
                )

                // Return the original insets to allow children to handle them if needed
                insetsCompat
            }
        }

        // Injecting again here means the fields are set even though attachBaseContext already
        // injected once.
        Injector.appComponent.inject(this)

        // Must come after injection, since it reads prefs and the detector.
        emulatorDetector()

        // The review info is fetched ahead of time so that showAppReviewDialog can launch the flow
        // immediately later.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }

        initScreen()
        checkUpdate()

        // Only screens started with the opened_from_push extra set to true report this event.
        if (intent.getBooleanExtra("opened_from_push", false)) {
            // A missing push_type extra is tracked as the string "null".
            analyticsManager.trackEvent(
                AnalyticsManager.Event.OpenedFromPush,
                hashMapOf(
                    Pair(
                        "push_type",
                        intent.getStringExtra("push_type") ?: "null"
                    )
                )
            )
        }
    }

    private fun emulatorDetector() {
        // Once a previous check has succeeded, the stored flag skips detection for every later
        // screen; subclasses can also disable it through blockingEnabled.
        if (!prefs.wrongEmulatorDetected && blockingEnabled()) {
            val result = ipakEmulatorDetector.isEmulator()
            if (result.isNotEmpty()) {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.DeviceSimulatorDetected,
                    result.toMap()
                )
                // The collection restarts each time the screen returns to STARTED and is cancelled
                // when it drops below that state.
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        launch {
                            // A successful result records the event and sets the flag that stops
                            // later detection, while a failed result is passed to the shared
                            // onError handling.
                            checkSecureDeviceUseCase(result).collect {
                                val error = it.exceptionOrNull()
                                if (error == null) {
                                    analyticsManager.trackEvent(AnalyticsManager.Event.DeviceAntifraundCheckResult,)
                                    prefs.wrongEmulatorDetected = true
                                } else {
                                    onError(error)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Open hook; subclasses that return false skip emulator detection entirely.
     */
    open fun blockingEnabled(): Boolean {
        return true
    }

    /**
     * Restarts this screen with the same intent and adds the no-animation flag so the swap is not
     * animated.
     */
    fun reload(){
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)
    }

    /**
     * Called from both onCreate and onResume, so every step here has to be safe to repeat.
     */
    private fun initScreen() {
        window.setSoftInputMode(getSoftInputMode())
        // Locks the screen to portrait on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Dark status bar icons are used in light mode and light icons in night mode; an undefined
        // night mode leaves the icons unchanged.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                val insetsController =
                    WindowCompat.getInsetsController(window, window.decorView)
                insetsController.isAppearanceLightStatusBars = false
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                val insetsController =
                    WindowCompat.getInsetsController(window, window.decorView)
                insetsController.isAppearanceLightStatusBars = true
            }

            Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
        }
        // Applies the night mode saved in prefs as the app-wide default.
        AppCompatDelegate.setDefaultNightMode(prefs.appUIMode)

        // Starts the balance sensor only when all three conditions hold; onPause unregisters it,
        // and the next onResume starts it again.
        if (sessionManager.isUserLoggedIn() &&
            isBalanceSensorEnabled() &&
            prefs.isUserIdentified
        ) {
            balanceHiderSensor.start()
        }

        // do not allow global title changes
        super.setTitle("")
    }

    /**
     * Sends the back button of either toolbar type to onBackPressed, so it obeys
     * backButtonEnabled; any other view is ignored.
     */
    fun setToolbarBackClickListener(binding: View) {
        if (binding is IpakToolbar)
            binding.setBackButtonClickListener {
                onBackPressed()
            }

        if (binding is IpakToolbar2)
            binding.setOnBackPressed {
                onBackPressed()
            }
    }

    override fun onResume() {
        super.onResume()

        initScreen()
    }

    /**
     * Runs once from onCreate. With a stored time of T, the check runs only once now is at least T
     * + 86,400,000 ms, which is 24 hours.
     */
    private fun checkUpdate() {
        val todayMillis = System.currentTimeMillis()

        when {
            // check at most once a day
            "release".contains("release") &&
                    (todayMillis >= prefs.lastUpdateDialogShownTime + 86_400_000L) -> {
                // The install listener is created before the update info is known, but it is
                // registered only when a flexible update is actually started.
                updateManager = AppUpdateManagerFactory.create(this@BaseActivity)
                val appUpdateInfoTask = updateManager?.appUpdateInfo
                // After the download finishes, shows a dialog that cannot be cancelled; its only
                // action installs the update.
                updateStatusListener = InstallStateUpdatedListener { installState ->
                    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        IpakDialog
                            .Builder()
                            .setMessage(getString(R.string.an_update_just_downloaded_please_restart_the_app))
                            .setPositiveButton(
                                DialogButton(
                                    text = getString(R.string.restart),
                                    buttonType = DialogButtonType.CLICK,
                                    clickListener = object : DialogClickListener {
                                        // Unregisters the listener before completeUpdate so the
                                        // downloaded state does not trigger more dialogs.
                                        override fun onClick(result: Any) {
                                            updateStatusListener?.let { updateManager?.unregisterListener(it) }
                                            updateManager?.completeUpdate()
                                        }
                                    })
                            )
                            .setCancelable(false)
                            .show(supportFragmentManager)
                    }
                }
                // Any exception from starting the flow is caught and printed, so a failed update
                // check never crashes the screen.
                appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                    try {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                        ) {
                            updateStatusListener?.let { updateManager?.registerListener(it) }
                            updateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                this@BaseActivity,
                                Constants.INSTALL_UPDATE_REQUEST_CODE
                            )
                            // The shown time is saved only after a flow actually starts, so when
                            // no update is available the next onCreate checks again.
                            prefs.saveUpdateDialogShownTime()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * By default the keyboard starts hidden and the window resizes around it; subclasses can
     * override this, and initScreen applies it again on each resume.
     */
    open fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    /**
     * Does nothing if the prefetched review info has not arrived or its request failed.
     */
    fun showAppReviewDialog() {
        reviewManager.launchReviewFlow(this, reviewInfo ?: return)
    }

    /**
     * Returns true when more than 5000 ms have passed since the stored time. For example, a stored
     * time of 10,000 and now at 16,000 gives 6000, which is true, while exactly 5000 gives false.
     * A stored time of 0 from onPause makes it true.
     */
    fun isTimeElapsedSinceLastActiveTime(): Boolean {
        val lastActiveTime: Long = prefs.lastActiveTime
        val now = System.currentTimeMillis()
        val WAITING_TIME: Long = 5000L
        return now - lastActiveTime > WAITING_TIME
    }

    override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {
        val problem = IpakDialogWithReportProblem.newInstance(message)
        problem.setClickListener(object : IpakDialogWithReportProblemListener {
            override fun onCancelClick() {
                problem.dismiss()
            }

            // Opens the chats screen and passes the problem message under the transaction_error
            // key.
            override fun onReportProblemClick() {
                problem.dismiss()

                val intent = Intent(this@BaseActivity, ChatsActivity::class.java)
                intent.setArguments(
                    Pair("transaction_error", message)
                )
                startActivity(intent)
            }
        })
        problem.show(supportFragmentManager, "IpakDialogWithReportProblem")
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
    }

    override fun showToolbarProgress(inProgress: Boolean) {
    }

    open fun backButtonEnabled() = true

    /**
     * Stopping the sensor here pairs with the start in initScreen during onResume.
     */
    override fun onPause() {
        super.onPause()
        balanceHiderSensor.unregisterSensor()
        // Resetting the stored time to 0 makes isTimeElapsedSinceLastActiveTime return true on the
        // next check.
        if(blockNextScreen){
            prefs.setLastActiveTime(0)
        }
    }

    /**
     * Unregisters the install listener so it does not outlive the screen, then drops both
     * references.
     */
    override fun onDestroy() {
        super.onDestroy()

        updateStatusListener?.let { updateManager?.unregisterListener(it) }

        updateManager = null
        updateStatusListener = null
    }

    open fun fullscreenEnabled(): Boolean = false

    /**
     * When a subclass disables the back button, the press is ignored and nothing happens.
     */
    override fun onBackPressed() {
        if (backButtonEnabled())
            super.onBackPressed()
    }

    /**
     * Each call creates and shows a new dialog under the same tag and replaces the stored
     * reference.
     */
    fun showNoConnectionDialog(title: String) {
        mNoConnectionDialog = NoInternetConnectionDialog(title)
        mNoConnectionDialog?.show(supportFragmentManager, NO_INTERNET_CONNECTION_DIALOG_TAG)
    }

    /**
     * Shows a message with a single dismiss button whose label is set from R.string.ok.
     */
    fun showDismissibleDialog(message: String) {
        IpakDialog
            .Builder()
            .setMessage(message)
            .setPositiveButton(
                DialogButton(
                    text = "",
                    buttonType = DialogButtonType.DISMISS
                ).setText(R.string.ok)
            )
            .show(supportFragmentManager)
    }

    open fun isOfflineMode(): Boolean {
        return false
    }

    /**
     * Controls whether onPause resets the last active time.
     */
    fun setNextScreenBlocked(blocked: Boolean){
        blockNextScreen = blocked
    }

    override fun openFastLoginScreen() {
        BaseComponent.openFastLoginScreen(this)
    }

    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        errorHandlerManager.showError(throwable, supportFragmentManager, this, clickListener)
    }

    override fun openMainScreen() {
        BaseComponent.openMainScreen(this)
    }

    override fun logout() {
        sessionManager.logout()
    }

    override fun sendPushToken() {
        authUseCase.sendPushToken()
    }

    override fun openActiveSessionsScreen() {
        BaseComponent.onOpenActiveSessionsScreen(this)
    }

    override fun onCameraPermissionDenied() {
        BaseComponent.onCameraPermissionDenied(this)
    }

    /**
     * Returns the _ID of the first row the URI points to, or -1 when the query returns no rows;
     * the cursor is closed before returning.
     */
    fun getContactIdFromUri(contactUri: Uri): Long {
        val cursor = contentResolver?.query(
            contactUri,
            arrayOf(ContactsContract.Contacts._ID),
            null,
            null,
            null
        )
        var contactId: Long = -1
        if (cursor!!.moveToFirst()) {
            contactId =
                cursor.getLong(0) // ContactsContract.Contacts._ID is at index 0
        }
        cursor.close()
        return contactId
    }

    /**
     * Collects every number stored for the contact by binding the ID to the ? placeholder. A
     * contact with no numbers gives an empty list.
     */
    fun getPhonesFromContactId(contactId: Long): List<String> {
        val phoneNumbers = mutableListOf<String>()
        val phoneCursor = contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId.toString()),
            null
        )
        while (phoneCursor!!.moveToNext()) {
            val phoneNumber = phoneCursor.getString(0) // NUMBER is at index 0
            phoneNumbers.add(phoneNumber)
        }
        phoneCursor.close()
        return phoneNumbers
    }

    override fun updateWidgetData() {
        BaseComponent.updateAppWidget(applicationContext)
    }

    /**
     * Returns true whenever the active network reports a capabilities object; it does not check
     * particular capabilities such as internet access. No active network gives null and therefore
     * false.
     */
    fun isDeviceOnline(context: Context): Boolean {
        val connManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities: NetworkCapabilities? =
            connManager.getNetworkCapabilities(connManager.activeNetwork)
        return networkCapabilities != null
    }

    /**
     * Shows the dialog first and attaches the listener afterwards; the callback receives true on
     * accept and false on reject.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {

        val softIdentificationDialog = SoftIdentificationDialog()
        softIdentificationDialog.show(supportFragmentManager, SOFT_IDENTIFICATION_DIALOG_TAG)

        softIdentificationDialog.setClickListener(object : SoftIdentificationListener {
            // On accept, reports true, records the acceptance and starts the soft identification
            // feature from this screen.
            override fun onSuccessCall() {
                onButtonClick?.invoke(true)
                analyticsManager.trackEvent(AnalyticsManager.Event.MyIdRequestAccept)
                softIdentificationFeatureApi.softIdentificationFeatureStarter().startFeature(this@BaseActivity)
            }

            // On reject, reports false, closes the dialog and records the rejection.
            override fun onDismissCall() {
                onButtonClick?.invoke(false)
                softIdentificationDialog.dismiss()
                analyticsManager.trackEvent(AnalyticsManager.Event.MyIdRequestReject)
            }
        })

    }

    override fun attachBaseContext(newBase: Context?) {
        // Injection must happen here because localeManager is used before onCreate runs; the base
        // context is then wrapped for the current locale, and a null context is passed on as null.
        Injector.appComponent.inject(this)

        super.attachBaseContext(newBase?.let { localeManager.getContextForCurrentLocale(it) })
    }
}
