/*
 * Matches setPinConfirm's card-branch success handling: it shows the success message and reads
 * nothing from the response, and errors fall to CallbackWrapper's own handling.
 */
package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse

class SetPinConfirmHumoCallback(
    val presenter: ChangeCardPasswordPresenter,
    view: ChangeCardPasswordView
) : CallbackWrapper<CardsPasswordResponse>(view) {
    override fun onSuccess(t: CardsPasswordResponse) {
        presenter.viewState.showSuccessMessage()
    }
}
