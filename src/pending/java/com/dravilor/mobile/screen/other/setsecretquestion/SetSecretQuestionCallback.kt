/*
 * Handles the result of saving a secret question. On success it shows the added message, closes
 * the screen and sets secretQuestionEnabled to true, so a new presenter starts with the switch on.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.other.setsecretquestion.model.SetSecretQuestionResponse

class SetSecretQuestionCallback(private val presenter: SetSecretQuestionPresenter,
                                view: SetSecretQuestionView)
    : CallbackWrapper<SetSecretQuestionResponse>(view) {

    override fun onSuccess(value: SetSecretQuestionResponse) {
        presenter.viewState.showSuccessfullyAddedMessage()
        presenter.viewState.closeScreen()
        presenter.prefs.secretQuestionEnabled = true
    }
}
