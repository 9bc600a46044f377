/*
 * Saves the fundraising data returned for a code on the presenter, tags it with that code and
 * calls onTransferTypeChanged(14); on failure it shows the error and closes the view.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoResponse

class FundraisingInfoCallback(
    private val presenter: TransferPresenter,
    private val code: String?,
    view: TransferView
) : CallbackWrapper<FundraisingInfoResponse>(view) {

    override fun onSuccess(response: FundraisingInfoResponse) {
        presenter.fundraising = response.data
        // The safe call skips tagging when data is null, but onTransferTypeChanged(14) still runs.
        presenter.fundraising?.code = code
        presenter.onTransferTypeChanged(14)
    }

    override fun onError(e: Throwable) {
        presenter.viewState.showFundraisingError(e.message.toString())
        presenter.viewState.close()
    }
}
