/*
 * One-shot events that the security settings view model sends for the activity to handle. Only
 * ShowBiometricConfirmation carries data, which is its prompt text. The other events ask for back
 * or for navigation.
 */
package com.dravilor.mobile.screen.other.securitysettings

import com.callatia.biometrics.BiometricsPromptText

sealed class SecuritySettingsSideEffect {
    data class ShowBiometricConfirmation(val prompt: BiometricsPromptText) :
        SecuritySettingsSideEffect()

    data object OpenPinCodeEdit : SecuritySettingsSideEffect()
    data object OpenPinCode : SecuritySettingsSideEffect()
    data object OnBack : SecuritySettingsSideEffect()
    data object OpenActiveSessions : SecuritySettingsSideEffect()
    data object OpenSetEmailPhone : SecuritySettingsSideEffect()
}
