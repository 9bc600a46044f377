/*
 * Tracks whether the logout and enable-biometric dialogs are shown, both hidden by default.
 */
package com.dravilor.pin.screen

internal data class DialogsState(
    val showLogoutDialog: Boolean = false,
    val showEnableBiometricDialog: Boolean = false,
)
