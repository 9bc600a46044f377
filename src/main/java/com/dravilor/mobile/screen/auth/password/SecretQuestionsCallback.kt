/*
 * Delivers the loaded secret questions to the spinner through the presenter's viewState; the view
 * passed in goes only to CallbackWrapper.
 */
package com.dravilor.mobile.screen.auth.password

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.auth.password.model.QuestionsResponse

class SecretQuestionsCallback(private val presenter: PasswordPresenter, view: PasswordView) :
    CallbackWrapper<QuestionsResponse>(view) {
    override fun onSuccess(questionsResponse: QuestionsResponse) {
        (presenter.viewState as PasswordView).setSecretQuestions(questionsResponse.data)
    }
}
