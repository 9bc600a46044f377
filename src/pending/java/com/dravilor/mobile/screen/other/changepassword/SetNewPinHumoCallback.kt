/*
 * Matches setNewPin's card-branch success handling: it opens the confirmation-code dialog with the
 * response's sendTo, possibly null, and failures get only CallbackWrapper's own handling.
 */
package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse

class SetNewPinHumoCallback(
    val presenter: ChangeCardPasswordPresenter,
    view: ChangeCardPasswordView
) : CallbackWrapper<CardsPasswordResponse>(view) {
    override fun onSuccess(t: CardsPasswordResponse) {
        presenter.viewState.showConfirmCodeDialog(t.data?.sendTo)
    }
}
