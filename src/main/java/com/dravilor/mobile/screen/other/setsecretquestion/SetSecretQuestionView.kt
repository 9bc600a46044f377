/*
 * Declares the calls that can be made on the secret-question screen: showing the question and
 * answer inputs, the switch state, save and spinner progress, the question list or an empty state,
 * toasts, and closing. BaseView adds the shared members.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.auth.password.model.Question

interface SetSecretQuestionView : BaseView {

    fun showSecretQuestion(show: Boolean)

    fun showSecretQuestionAnswer(show: Boolean)

    fun isTwoFactorSwitchToggledOn(toggledOn: Boolean)

    fun setSaveButtonInProgress(inProgress: Boolean)

    fun setQuestionsSpinnerInProgress(inProgress: Boolean)

    fun setSecretQuestions(questions: List<Question>?)

    fun setSecretQuestionEmptyState()

    fun showInputErrorToast()

    fun showQuestionNotChosenErrorToast()

    fun showSuccessfullyAddedMessage()

    fun showSuccessfullyRemovedMessage()

    fun closeScreen()

}
