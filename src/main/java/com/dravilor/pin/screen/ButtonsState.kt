/*
 * Holds visibility flags for four optional buttons, all hidden by default.
 */
package com.dravilor.pin.screen

data class ButtonsState(
    val showDeleteButton: Boolean = false,
    val showBiometricButton: Boolean = false,
    val showLogoutButton: Boolean = false,
    val showNavigateBackButton: Boolean = false,
)
