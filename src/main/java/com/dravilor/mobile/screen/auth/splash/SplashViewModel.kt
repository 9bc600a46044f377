/*
 * Drives the splash screen by turning incoming SplashEvent values into updates of a SplashState
 * flow and into one-shot SplashEffects for the UI to act on. When the animation completes, it
 * reads a logout reason from the launch intent, resolves any push or deeplink target, and lets
 * navigateToNextScreen pick the next step. That step is one of PIN entry, a logout reason dialog,
 * offline services, fast login or onboarding. The logoutReason in state is shared, so it must be
 * set before navigating and cleared when the dialog closes. Shortcut events only write a
 * start-screen choice into prefs, and a PIN unlock resolves the same intent again to open its
 * target.
 */
package com.dravilor.mobile.screen.auth.splash

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefConstants
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val prefs: Prefs,
    private val intentUtil: IntentUtil,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {
    private val _state = MutableStateFlow(SplashState())
    val state: StateFlow<SplashState> = _state

    /**
     * With no replay, an effect emitted while nothing is collecting is not kept for later
     * collectors.
     */
    private val _effects = MutableSharedFlow<SplashEffects>()
    val effects: SharedFlow<SplashEffects> = _effects

    fun onEvent(event: SplashEvent) {
        when (event) {
            is SplashEvent.OnProcessShortcut -> onProcessShortcut(intent = event.intent)
            is SplashEvent.OnAnimationComplete -> onAnimationComplete(event.intent)
            SplashEvent.OnCloseLogoutReasonDialog -> {
                // Clearing logoutReason before navigating matters, because navigateToNextScreen
                // would otherwise see the reason again and reopen the dialog instead of moving on.
                _state.update { it.copy(showLogoutReasonDialog = false, logoutReason = null) }
                navigateToNextScreen()
            }

            is SplashEvent.PinUnLocked -> onAppUnLocked(event.intent)
        }
    }

    /**
     * A target resolved from push or deeplink extras is opened directly; anything else falls back
     * to the main screen.
     */
    private fun onAppUnLocked(data: Intent?) {
        val intent = getSpecificIntent(data)
        val effect = if (intent != null) SplashEffects.OpenActivityByIntent(intent)
        else SplashEffects.OpenMainScreen

        viewModelScope.launch { _effects.emit(effect) }
    }

    private fun onAnimationComplete(data: Intent?) {
        var logoutReason: LogoutReason? =
            data?.let { IntentCompat.getParcelableExtra(it, LOGOUT_REASON_KEY, LogoutReason::class.java) }
        // A logout started by the user gets no reason dialog
        if (logoutReason == LogoutReason.USER_INITIATED) logoutReason = null
        // Stored before navigating because navigateToNextScreen decides on the dialog by reading
        // state.value.logoutReason.
        _state.update { it.copy(logoutReason = logoutReason) }
        val intentToStart = getSpecificIntent(data)
        navigateToNextScreen(intentToStart)
    }

    /**
     * A push "type" extra is checked first, whatever the login state; a URI is only considered
     * when no such extra exists. For example, a logged-in user opening a link whose first path
     * segment is "kredity" gets the "loan_deeplink" intent, while an unknown segment, no segment
     * or no data gives null.
     */
    private fun getSpecificIntent(data: Intent?): Intent? {
        val uri = data?.data
        val action = data?.action
        val pushExtras = data?.extras
        val type = pushExtras?.getString("type")
        // Push notification extras take precedence over deeplinks
        if (type != null) {
            val id = pushExtras.getString("id")
            val pushType = pushExtras.getString("push_type")
            return intentUtil.getPushIntentExceptChat(
                type,
                id,
                action,
                pushType = pushType
            )
        } else if (uri != null) {
            // Deeplinks resolve only for a logged-in user; otherwise the method returns null.
            if (sessionManager.isUserLoggedIn()) {
                uri.pathSegments.firstOrNull()?.let { deeplinkType ->

                    return when (deeplinkType) {
                        SEGMENT_TAKELOAN,
                        SEGMENT_KREDITY,
                        SEGMENT_PHYSICAL,
                            -> intentUtil.getDeeplinkIntent("loan_deeplink")

                        SEGMENT_IDENTIFICATION,
                        SEGMENT_IDENTIFICATION_DETAILED,
                        SEGMENT_PAGES,
                            -> intentUtil.getDeeplinkIntent("myid_deeplink")

                        else -> null
                    }

                }
            }
        }
        return null
    }

    private fun onProcessShortcut(intent: Intent?) {
        var uri = intent?.data
        val openingFragment = intent?.getIntExtra("opening_screen", -1)
        // With no data URI, the "opening_screen" int extra is turned into a URI string so the same
        // match below handles it, e.g. an extra of 7 becomes "7" and hits that branch; a missing
        // extra defaults to -1 and gets no fallback.
        if (uri == null && openingFragment != -1) {
            uri = Uri.parse(openingFragment.toString())
        }
        uri?.let {
            // Values are matched by their string form; anything unmatched leaves prefs unchanged.
            when (it.toString()) {
                "exchangeShortcutId",
                Constants.EXCHANGE_RATES_FRAGMENT.toString(),
                    -> {
                    prefs.setShortCut(Constants.START_FRAGMENT, Constants.EXCHANGE_RATES_FRAGMENT)
                }

                "transferShortcutId", PrefConstants.TRANSFERS_FRAGMENT.toString() -> {
                    prefs.setShortCut(Constants.START_FRAGMENT, PrefConstants.TRANSFERS_FRAGMENT)
                }

                PrefConstants.TRANSFERS_FRAGMENT_VISA_DIRECT.toString() -> {
                    prefs.setShortCut(
                        Constants.START_FRAGMENT,
                        PrefConstants.TRANSFERS_FRAGMENT_VISA_DIRECT
                    )
                }

                "paymentShortcutId" -> {
                    prefs.setShortCut(Constants.START_FRAGMENT, PrefConstants.PAYMENT_FRAGMENT)
                }

                "nfcShortcutId" -> {
                    prefs.setShortCut(Constants.START_FRAGMENT, Constants.NFC_ACTIVITY)
                }

                "8" -> {
                    prefs.setShortCut(Constants.START_FRAGMENT, 8)
                }

                "7" -> {
                    prefs.setShortCut(Constants.START_FRAGMENT, 7)
                }
            }
        }
    }

    /**
     * A resolved intent wins and asks for PIN first; then a pending logout reason shows the
     * dialog, and navigation resumes on OnCloseLogoutReasonDialog. Only after that do login and
     * network state decide: a logged-in user with no network gets OpenOfflineServicesActivity, one
     * with network gets OpenFastLoginScreen, and a logged-out user starts onboarding.
     */
    private fun navigateToNextScreen(intent: Intent? = null) {
        viewModelScope.launch {
            if (intent != null) {
                _effects.emit(SplashEffects.OpenPinForResult)
            } else if (state.value.logoutReason != null) {
                _state.update { it.copy(showLogoutReasonDialog = true) }
            } else {
                if (sessionManager.isUserLoggedIn()) {

                    if (networkStatusTracker.getCurrentNetworkStatus() == NetworkStatus.UnAvailable) {
                        _effects.emit(SplashEffects.OpenOfflineServicesActivity)

                    } else {

                        _effects.emit(SplashEffects.OpenFastLoginScreen)
                    }
                } else
                    _effects.emit(SplashEffects.StartOnboardingFeature)
            }
        }
    }

    companion object {
        /**
         * Extra key read as a Parcelable LogoutReason in onAnimationComplete.
         */
        const val LOGOUT_REASON_KEY = "LOGOUT_REASON"
        /**
         * First-path-segment values that getSpecificIntent maps to loan or identification deeplink
         * intents.
         */
        const val SEGMENT_TAKELOAN = "takeloan"
        const val SEGMENT_KREDITY = "kredity"
        const val SEGMENT_PHYSICAL = "physical"

        const val SEGMENT_IDENTIFICATION = "identification"
        const val SEGMENT_IDENTIFICATION_DETAILED = "identifikatsiya-v-ipak-yoli-mobile"
        const val SEGMENT_PAGES = "pages"
    }
}
