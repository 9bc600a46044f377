/*
 * Shows the security settings screen in Compose and leaves its logic to a view model. Dependencies
 * are injected first, so the lazily created view model can be built. The screen then renders the
 * rows from the view model's state. One-shot side effects from the view model show a biometric
 * prompt, go back, or start the PIN code, active sessions or email/phone screens. Biometric
 * results and the screen's back action are passed back to the view model and are not handled here.
 */
package com.dravilor.mobile.screen.other.securitysettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.callatia.biometrics.authenticateWithBiometrics
import com.dravilor.common.SingleEventEffect
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.screen.other.securitysettings.composables.SecuritySettingsScreen
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity
import com.dravilor.mobile.util.ViewModelFactory
import kotlinx.coroutines.android.awaitFrame
import javax.inject.Inject

class SecuritySettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access and kept for the activity's lifetime, so it is built only
     * after viewModelFactory has been injected.
     */
    internal val viewModel: SecuritySettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because composing reads viewModel, whose factory is the
        // lateinit field; reading it uninjected would throw.
        Injector.appComponent.inject(this)

        setContent {
            val uiState by viewModel.state.collectAsState()

            // Keyed on Unit, so state changes do not restart it; it runs again only when the
            // composition is rebuilt, such as after the activity is recreated.
            LaunchedEffect(Unit) {
                // Notify the view model once the first frame has been drawn
                awaitFrame()
                viewModel.onFirstCreated()
            }

            // Each SecuritySettingsSideEffect subclass has its own branch here.
            SingleEventEffect(viewModel.sideEffectFlow) { sideEffect ->
                when (sideEffect) {
                    is SecuritySettingsSideEffect.ShowBiometricConfirmation -> {
                        // The outcome is sent back to the view model through the callbacks, so
                        // this call itself leads nowhere.
                        authenticateWithBiometrics(
                            activity = this@SecuritySettingsActivity,
                            biometricPromptText = sideEffect.prompt,
                            onSuccess = { viewModel.onSuccessBiometricConfirmation() },
                            onFailure = { viewModel.onFailureBiometricConfirmation() },
                        )
                    }
                    SecuritySettingsSideEffect.OnBack -> onBackPressed()
                    SecuritySettingsSideEffect.OpenActiveSessions -> openActiveSessionsActivity()
                    // Opens the PIN screen in unblock mode with biometry turned off, while the
                    // edit path below passes only the mode.
                    SecuritySettingsSideEffect.OpenPinCode -> {
                        startActivity(
                            Intent(this, PinCodeActivity::class.java).setArguments(
                                "fast_auth_mode" to "unblock",
                                "EXTRA_ALLOW_BIOMETRY" to false,
                            )
                        )
                    }

                    SecuritySettingsSideEffect.OpenPinCodeEdit -> openPinCodeEditActivity()
                    SecuritySettingsSideEffect.OpenSetEmailPhone -> openSetEmailPhoneActivity()
                }
            }

            // The back action is sent to the view model rather than finishing the activity
            // directly.
            SecuritySettingsScreen(uiState.securitySettingsItems) {
                viewModel.onBack()
            }
        }
    }

    private fun openActiveSessionsActivity() {
        startActivity(Intent(this, ActiveSessionsActivity::class.java))
    }

    private fun openPinCodeEditActivity() {
        startActivity(
            Intent(this, PinCodeActivity::class.java).setArguments(
                "fast_auth_mode" to "edit",
            )
        )
    }

    private fun openSetEmailPhoneActivity() {
        startActivity(Intent(this, SetEmailPhoneActivity::class.java))
    }
}
