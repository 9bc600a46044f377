/*
 * Three exclusive states for the next button: disabled, ready, or loading.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.states

internal sealed class NextButtonState {
    object Disabled : NextButtonState()
    object Ready : NextButtonState()
    object Loading : NextButtonState()
}
