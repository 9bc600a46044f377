/*
 * Three button states: disabled, ready to press, or showing progress.
 */
package com.dravilor.feature_otp.impl.ui

sealed class ButtonState {
    data object Disabled : ButtonState()
    data object Ready : ButtonState()
    data object InProgress : ButtonState()
}
