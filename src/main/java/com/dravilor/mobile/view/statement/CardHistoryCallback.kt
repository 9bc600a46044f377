/*
 * Passes a card history result's data to the IpakStatement screen, and sends failures to the
 * screen after the base handling.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryResponse

class CardHistoryCallback(private val statement: IpakStatement) :
    CallbackWrapper<CardHistoryResponse>(statement) {
    override fun onSuccess(cardHistoryResponse: CardHistoryResponse) {
        // Data must not be null here, or the !! throws.
        cardHistoryResponse.data.let { statement.show(it!!) }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
