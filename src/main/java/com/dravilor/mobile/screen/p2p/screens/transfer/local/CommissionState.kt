/*
 * States of the commission display for a local card transfer: loading, hidden, failed with a
 * message, or loaded with its amounts, percent and fee flag.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local

sealed class CommissionState {
    object CommissionLoading : CommissionState()
    data class CommissionLoaded(
        val commission: Double,
        val allSum: Double,
        val percent: Double,
        val includeFee: Boolean,
    ) : CommissionState()
    object CommissionHidden : CommissionState()
    data class CommissionError(val errorMessage: String) : CommissionState()
}
