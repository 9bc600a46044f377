/*
 * Does what checkSetResetPin's inline visa-branch callback does: on success it shows the PIN
 * layout with the response's min and max lengths, each 0 when missing, and on failure an error
 * message.
 */
package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse

class CheckSetResetPinVisaCallback(
    val presenter: ChangeCardPasswordPresenter,
    view: ChangeCardPasswordView
) : CallbackWrapper<CardsPasswordResponse>(view) {
    override fun onSuccess(t: CardsPasswordResponse) {
        presenter.viewState.showSetPinLayout(t.data?.pinMinCount ?: 0, t.data?.pinMaxCount ?: 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Base handling runs first, then the possibly null message is shown with the flag true.
        presenter.getViewState().showErrorMessage(e.message,true)
    }
}
