/*
 * Backs the security settings screen by building its rows into a state flow and sending one-shot
 * navigation and prompt requests through a separate side-effect flow. Each row click emits an
 * effect, which the screen collects and acts on. The biometrics switch turns off at once, but
 * turning it on emits a confirmation prompt. The screen then reports the result through
 * onSuccessBiometricConfirmation or onFailureBiometricConfirmation. Every change rebuilds the
 * whole row list from pinStorage, so the stored flag is the only source of the switch state.
 */
package com.dravilor.mobile.screen.other.securitysettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callatia.biometrics.BiometricsPromptText
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsActionItem
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsToggleItem
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil
import com.dravilor.pinstorage.api.PinStorage
import com.dravilor.resource_manager.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SecuritySettingsViewModel @Inject constructor(
    private val resUtil: ResUtil,
    private val fingerprintUtil: FingerprintUtil,
    private val pinStorage: PinStorage,
) : ViewModel() {

    private val _state: MutableStateFlow<SecuritySettingsState> = MutableStateFlow(SecuritySettingsState())
    val state: StateFlow<SecuritySettingsState>
        get() = _state.asStateFlow()

    /**
     * This flow has no replay, so an effect emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _effectFlow = MutableSharedFlow<SecuritySettingsSideEffect>()
    val sideEffectFlow: SharedFlow<SecuritySettingsSideEffect>
        get() = _effectFlow

    /**
     * Makes onFirstCreated request the PIN code screen only once for the life of this ViewModel,
     * even if the screen calls it again.
     */
    private var hasBeenLaunchedPinCode = false

    init {
        _state.update { it.copy(securitySettingsItems = buildItems()) }
    }

    fun onFirstCreated() {
        if (!hasBeenLaunchedPinCode) viewModelScope.launch { emitEffect(SecuritySettingsSideEffect.OpenPinCode) }
        hasBeenLaunchedPinCode = true
    }

    private fun buildItems(): List<SecuritySettingsActionItem> = buildList {
        add(
            SecuritySettingsActionItem(
                icon = R.drawable.ic_session_devices,
                title = resUtil.getString(R.string.active_sessions),
                onClickListener = { emitEffect(SecuritySettingsSideEffect.OpenActiveSessions) }
            )
        )
        add(
            SecuritySettingsActionItem(
                icon = R.drawable.ic_quick_entry,
                title = resUtil.getString(R.string.pincode_setup),
                onClickListener = { emitEffect(SecuritySettingsSideEffect.OpenPinCodeEdit) }
            )
        )
        add(
            SecuritySettingsActionItem(
                icon = R.drawable.ic_communication_way,
                title = resUtil.getString(R.string.type_of_communication),
                onClickListener = { emitEffect(SecuritySettingsSideEffect.OpenSetEmailPhone) }
            )
        )
        // The enrollment check runs on each rebuild, so the biometrics row can appear or vanish
        // between rebuilds.
        if (fingerprintUtil.hasEnrolledFingerprints()) add(
            SecuritySettingsActionItem(
                icon = R.drawable.ic_bio_main,
                title = resUtil.getString(R.string.use_of_biometrics),
                toggle = SecuritySettingsToggleItem(
                    state = pinStorage.isBiometricsEnabled(),
                    clickListener = { onBiometricsToggleClick() }
                ),
                onClickListener = {},
            )
        )
    }

    private fun onBiometricsToggleClick() {
        // Disabling needs no confirmation, while enabling is deferred until the prompt reports
        // success.
        if (pinStorage.isBiometricsEnabled()) {
            pinStorage.setBiometricsEnabled(false)
            _state.update { it.copy(securitySettingsItems = buildItems()) }
        } else requestBiometricConfirmation()
    }

    fun onSuccessBiometricConfirmation() {
        pinStorage.setBiometricsEnabled(true)
        _state.update { it.copy(securitySettingsItems = buildItems()) }
    }

    fun onFailureBiometricConfirmation() {
        // The stored flag is still off here, so the rebuild sets the switch back to off.
        _state.update { it.copy(securitySettingsItems = buildItems()) }
    }

    private fun requestBiometricConfirmation() {
        emitEffect(SecuritySettingsSideEffect.ShowBiometricConfirmation(biometricPromptText))
    }

    fun onBack() {
        emitEffect(SecuritySettingsSideEffect.OnBack)
    }

    private fun emitEffect(value: SecuritySettingsSideEffect) {
        // Each effect gets its own coroutine so that plain, non-suspending click lambdas can send
        // effects.
        viewModelScope.launch { _effectFlow.emit(value) }
    }

    private companion object {
        /**
         * Holds string resource ids rather than resolved text, leaving the receiver of the effect
         * to resolve them.
         */
        val biometricPromptText = BiometricsPromptText(
            Resource.String(R.string.biometric_auth_system_title),
            Resource.String(R.string.biometric_auth_system_desc),
            Resource.String(R.string.biometric_auth_system_cancel),
        )
    }
}
