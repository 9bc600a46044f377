/*
 * Closed set of one-off outcomes: a failure carrying its throwable, or a success carrying layout
 * data as a JSON string.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

internal sealed interface PUBGCashbackTransferEffects {

    data class OnError(
        val throwable: Throwable,
        val closeScreen: Boolean = false
    ) : PUBGCashbackTransferEffects

    data class OnSuccess(
        val layoutJsonData: String
    ) : PUBGCashbackTransferEffects
}
