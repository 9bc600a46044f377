/*
 * Declares the five screen-specific methods a two-step verification presenter can call on its
 * view, in addition to those inherited from BaseView.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.auth.password.model.Question

interface TwoStepVerificationView : BaseView {
    fun setSecretQuestions(questions: List<Question>)

    fun openCodeConfirmationScreenSettings(id: String?, sendTo: String?)

    fun setSendButtonInProgress(inProgress: Boolean)

    fun setQuestionsSpinnerInProgress(inProgress: Boolean)

    fun enableSendButton(enabled: Boolean)
}
