/*
 * Separates the biometric case of authenticating from confirming that biometrics should be
 * enabled.
 */
package com.dravilor.pin.screen

sealed class BiometricReason {
    data object Authenticate : BiometricReason()
    data object ConfirmEnabling : BiometricReason()
}
