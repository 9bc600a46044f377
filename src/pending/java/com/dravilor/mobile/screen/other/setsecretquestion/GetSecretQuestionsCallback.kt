/*
 * Handles a successful secret-questions request by passing the response's data to the presenter's
 * view state through setSecretQuestions. Only onSuccess is overridden.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.auth.password.model.QuestionsResponse

class GetSecretQuestionsCallback(private val presenter: SetSecretQuestionPresenter, view: SetSecretQuestionView)
    : CallbackWrapper<QuestionsResponse>(view) {

    override fun onSuccess(value: QuestionsResponse) {
        presenter.viewState.setSecretQuestions(value.data)
    }
}
