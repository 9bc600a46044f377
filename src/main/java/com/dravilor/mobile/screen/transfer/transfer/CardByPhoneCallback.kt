/*
 * Saves the card-by-phone result on the presenter and shows it on the view state; failures open an
 * error dialog instead.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse

class CardByPhoneCallback(private val presenter: TransferPresenter,
                                          view: TransferView) : CallbackWrapper<CardByPhoneResponse>(view) {

    override fun onSuccess(t: CardByPhoneResponse) {
        // Kept on the presenter so later presenter steps can read it; it may be null.
        presenter.cardByPhoneData = t.data
        presenter.viewState.setupCardPhoneInfo(t.data)
    }

    override fun onError(e: Throwable) {
        // Falls back to localizedMessage, then the literal "Error", so the dialog always gets
        // text.
        presenter.viewState.showErrorDialog(e.message ?: e.localizedMessage ?: "Error")
    }
}
