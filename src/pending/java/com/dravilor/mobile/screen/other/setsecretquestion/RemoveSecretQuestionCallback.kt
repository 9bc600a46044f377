/*
 * Handles the result of removing the secret question. On success it shows the removed message,
 * closes the screen and clears the stored secretQuestionEnabled flag, which a new presenter reads
 * in init.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.other.setsecretquestion.model.SetSecretQuestionResponse

class RemoveSecretQuestionCallback(private val presenter: SetSecretQuestionPresenter,
                                   view: SetSecretQuestionView)
    : CallbackWrapper<SetSecretQuestionResponse>(view) {

    override fun onSuccess(value: SetSecretQuestionResponse) {
        presenter.viewState.showSuccessfullyRemovedMessage()
        presenter.viewState.closeScreen()
        presenter.prefs.secretQuestionEnabled = false
    }
}
