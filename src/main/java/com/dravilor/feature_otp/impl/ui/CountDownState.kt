/*
 * Countdown display state: either hidden, or started with a label and a percent value.
 */
package com.dravilor.feature_otp.impl.ui

sealed class CountDownState {
    data object Hidden : CountDownState()
    data class Started(val text: String, val percent: Int) : CountDownState()
}
