/*
 * Hosts the PIN code screen, with one intent extra deciding both which screen mode is shown and
 * what happens after success. onCreate first injects the dependencies, then checks the session
 * through the view model and composes PinCodeScreen. The screen calls back into onSuccess,
 * onLogout or finish. onSuccess reads the same extra again, so the mode on screen and the action
 * taken after success always agree.
 */
package com.dravilor.mobile.screen.auth.pin

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.di.feature.pin.PinCodeActivityScope
import com.dravilor.mobile.di.feature.pin.PinCodeViewModelMap
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.pin.screen.PinCodeScreen
import com.dravilor.pin.screen.PinCodeScreenMode
import com.dravilor.uikit.theme.IpakAppTheme

import javax.inject.Inject

@PinCodeActivityScope
class PinCodeActivity : BaseActivity() {

    @Inject
    @PinCodeViewModelMap
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var antifraudManager: AntifraudManager

    @Inject
    lateinit var accessTokenManager: AccessTokenManager

    /**
     * The factory is only read on first access, so the view model must not be used before
     * injection in onCreate.
     */
    private val viewModel: PinCodeActivityViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Read from the intent on every access. A missing or unknown value makes setContent throw.
     */
    private val fastAuthMode: String?
        get() = intent.getStringExtra("fast_auth_mode")

    /**
     * Defaults to true when the launching intent omits ALLOW_BIOMETRY_KEY.
     */
    private val biometricAllowed: Boolean
        get() = intent.getBooleanExtra(ALLOW_BIOMETRY_KEY, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before checkSession, because the view model's lazy factory is this injected
        // viewModelFactory.
        Injector.appComponent.pinCodeComponent()
            .create()
            .inject(this)

        viewModel.checkSession()
        enableEdgeToEdge()
        hideKeyboard()

        setContent {
            IpakAppTheme {

                // For example, "edit" gives EDIT. A null or any other string throws
                // IllegalStateException through error().
                val mode = when (fastAuthMode) {
                    "set" -> PinCodeScreenMode.CREATE
                    "auth" -> PinCodeScreenMode.AUTH
                    "edit" -> PinCodeScreenMode.EDIT
                    "unblock" -> PinCodeScreenMode.UNBLOCK

                    else -> error("Unknown fast auth mode")
                }

                PinCodeScreen(
                    mode = mode,
                    viewModelFactory = viewModelFactory,
                    isBiometricAllowed = biometricAllowed,
                    onSuccess = ::onSuccess,
                    onLogout = viewModel::onLogout,
                    onNavigateBack = ::finish
                )
            }
        }
    }

    override fun isBalanceSensorEnabled(): Boolean = false

    override fun fullscreenEnabled(): Boolean = true

    override fun blockingEnabled(): Boolean {
        return false
    }

    /**
     * A value that matches no branch here falls through and does nothing.
     */
    private fun onSuccess() {
        when (fastAuthMode) {
            "auth" -> openMainScreen()

            "set" -> {
                // Stores PIN as the fast login type before the main screen opens.
                prefs.fastLoginType = "pin_code"
                openMainScreen()
            }

            "edit" -> finish()

            "unblock" -> {
                // In "unblock" mode, the antifraud manager gets the user id and token before
                // RESULT_OK tells the caller that unblocking succeeded.
                sendToGibSdk()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun sendToGibSdk() {
        // Passes the stored user id together with the current access token.
        antifraudManager.setUserParams(prefs.id, accessTokenManager.token())
    }

    companion object {
        /**
         * Intent extra key read by biometricAllowed.
         */
        const val ALLOW_BIOMETRY_KEY = "EXTRA_ALLOW_BIOMETRY"
    }
}
