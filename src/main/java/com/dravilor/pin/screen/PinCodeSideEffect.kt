/*
 * One-off events for the PIN code screen: log out with a reason, go to the next screen, report a
 * created PIN, go back, or show a biometric prompt with its reason and text.
 */
package com.dravilor.pin.screen

import com.callatia.biometrics.BiometricsPromptText
import com.dravilor.sessionmanager.api.LogoutReason

internal sealed class PinCodeSideEffect {
    data class Logout(val reason: LogoutReason) : PinCodeSideEffect()
    data object NavigateToNextScreen : PinCodeSideEffect()
    data object OnPinCodeCreated : PinCodeSideEffect()
    data object OnNavigateBack : PinCodeSideEffect()
    data class ShowBiometricPrompt(
        val biometricReason: BiometricReason,
        val biometricText: BiometricsPromptText,
    ) : PinCodeSideEffect()
}
