/*
 * Receiver lookup states: hidden, loading, failed, or loaded with a name.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.states

internal sealed class ReceiverState {
    object ReceiverHidden : ReceiverState()
    object ReceiverLoading : ReceiverState()
    data object ReceiverError : ReceiverState()
    /**
     * The card number is optional and defaults to null.
     */
    data class ReceiverLoaded(val receiverName: String, val cardNumber: String? = null) : ReceiverState()
}
