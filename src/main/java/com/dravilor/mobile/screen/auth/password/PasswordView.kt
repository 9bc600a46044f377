/*
 * Declares what a password screen's presenter can tell its view: secret questions, visibility
 * toggles, a loading flag, error toasts and navigation to confirmation. Each method keeps only its
 * latest call for replay.
 */
package com.dravilor.mobile.screen.auth.password

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PasswordView : BaseView {
    @AddToEndSingle
    fun setSecretQuestions(questions: List<Question>)
    @AddToEndSingle
    fun showSecretQuestion(show: Boolean)
    @AddToEndSingle
    fun showSecretQuestionAnswer(show: Boolean)
    @AddToEndSingle
    fun setSecretQuestionEmptyState()
    /**
     * Queued as state rather than as a one-shot, so a newly attached view receives the same
     * request again until a later call replaces it.
     */
    @AddToEndSingle
    fun openConfirmationScreen(registrationRequest: RegistrationRequest)
    @AddToEndSingle
    fun showInputErrorToast()
    @AddToEndSingle
    fun setQuestionsSpinnerInProgress(inProgress: Boolean)
    @AddToEndSingle
    fun showQuestionNotChosenErrorToast()
}
