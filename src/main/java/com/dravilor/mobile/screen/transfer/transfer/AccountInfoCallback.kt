/*
 * Handles the account-info response for the transfer screen by passing the returned name and inn
 * to the presenter's view state.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoResponse

class AccountInfoCallback(
    private val presenter: TransferPresenter,
    view: TransferView
) :  CallbackWrapper<AccountInfoResponse>(view) {

    override fun onSuccess(response: AccountInfoResponse) {
        // When data is null, both values reach showAccountInfo as null.
        presenter.viewState.showAccountInfo(response.data?.name, response.data?.inn)
    }
}
