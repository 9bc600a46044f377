/*
 * Holds the logic of the password step. Switching two-step verification on shows the question
 * controls and loads the secret questions through AuthUseCase, with the spinner showing progress
 * meanwhile. A save click checks the password flag and, only while mTwoStepVerificationEnabled is
 * set, the question and answer. It then writes the password, the two-factor flag, the question id
 * and the answer into registrationRequest and has the view open the confirmation screen.
 */
package com.dravilor.mobile.screen.auth.password

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class PasswordPresenter(var registrationRequest: RegistrationRequest?) : BasePresenter<PasswordView>() {

    @Inject
    lateinit var md5Util: EncoderUtil
    @Inject
    lateinit var authUseCase: AuthUseCase
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var mQuestionsRequestDisposable: Disposable? = null
    private var mTwoStepVerificationEnabled = false

    /**
     * Runs in the constructor, so the injected fields are set before any toggle or click can reach
     * the presenter.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    fun onTwoStepVerificationToggleChanged(isSelected: Boolean) {
        mTwoStepVerificationEnabled = isSelected
        viewState.showSecretQuestion(isSelected)
        viewState.showSecretQuestionAnswer(isSelected)
        if (isSelected) {
            // A stored disposable means the questions are loaded or still loading, so switching on
            // again does not refetch them.
            if (mQuestionsRequestDisposable == null)
                    getSecretQuestions()
        }
    }

    private fun getSecretQuestions() {
        mQuestionsRequestDisposable = addDisposable(
            authUseCase
                .getSecretQuestions(null, null)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe() {
                    viewState.setQuestionsSpinnerInProgress(true)
                }
                .doFinally() {
                    viewState.setQuestionsSpinnerInProgress(false)
                }
                .doOnError {
                    // Clearing this on failure lets the next switch-on retry the request.
                    mQuestionsRequestDisposable = null
                }
                .subscribeWith(
                    SecretQuestionsCallback(
                        this, viewState
                    )
                )
        )

    }

    private fun validateSecretQuestionAnswer(question: Any?, answer: String): Boolean {
        // Checks run in order, so with no question chosen only that toast shows, even if the
        // answer is also empty.
        if (question == null) {
            viewState.showQuestionNotChosenErrorToast()
            return false
        }
        if (answer.isEmpty()) {
            viewState.setSecretQuestionEmptyState()
            return false
        }
        return true
    }

    fun onSaveButtonClick(isPasswordOk: Boolean, password: String, question: Any?, answer: String) {
        val secretQuestionDataOk =
            if (mTwoStepVerificationEnabled)
                validateSecretQuestionAnswer(question, answer) else true


        if (isPasswordOk && secretQuestionDataOk) {
            // If registrationRequest is null, none of these fields is set, nothing opens and no
            // error toast is shown.
            registrationRequest?.password = md5Util.toMd5(password)
            registrationRequest?.twoFactor = if (mTwoStepVerificationEnabled) "1" else "0"
            registrationRequest?.questionId = (question as Question?)?.id
            registrationRequest?.answer = answer
            registrationRequest?.let { viewState.openConfirmationScreen(it) }
        } else {
            viewState.showInputErrorToast()
        }
    }


}
