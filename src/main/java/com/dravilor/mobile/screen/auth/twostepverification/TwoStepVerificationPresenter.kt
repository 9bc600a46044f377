/*
 * Runs the secret-question step. On first view attach it injects its dependencies and loads the
 * user's questions. On send it writes the chosen question id and answer into the stored login
 * request and calls login again. Both requests deliver results on the UI scheduler, show progress
 * while they run, and register their subscriptions through addDisposable. A successful login opens
 * either code confirmation or fast login, depending on the activation flag.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.login.model.LoginData
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.screen.auth.password.model.QuestionsResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class TwoStepVerificationPresenter(
    var loginRequest: LoginRequest,
    var loginData: LoginData
) : BasePresenter<TwoStepVerificationView>() {

    @Inject lateinit var authUseCase: AuthUseCase
    @Inject lateinit var schedulerProvider: SchedulerProvider

    override fun onFirstViewAttach() {
        // Injection has to come before loadQuestion, since authUseCase and schedulerProvider are
        // lateinit and reading them earlier throws.
        Injector.appComponent.inject(this)
        loadQuestion()
    }

    private fun loadQuestion() {
        authUseCase.getSecretQuestions(null, loginData.id)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setQuestionsSpinnerInProgress(true)
            }
            .doFinally {
                viewState.setQuestionsSpinnerInProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<QuestionsResponse>(viewState) {
                override fun onSuccess(questionsResponse: QuestionsResponse) {
                    viewState.setSecretQuestions(questionsResponse.data)
                }
            })
            .apply { addDisposable(this) }
    }

    fun onSendButtonClick(question: Question?, answer: String) {
        // This changes the shared loginRequest in place, so every send carries the latest question
        // and answer.
        loginRequest.questionId = question?.id
        loginRequest.answer = answer

        authUseCase.login(loginRequest)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setSendButtonInProgress(true)
            }
            .doFinally {
                viewState.setSendButtonInProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<LoginResponse>(viewState) {
                override fun onSuccess(loginResponse: LoginResponse) {
                    // The !! throws if data or activation is null. With activation true, the id
                    // and sendTo go to code confirmation; with false, fast login opens.
                    if (loginResponse.data?.activation!!) {
                        viewState.openCodeConfirmationScreenSettings(loginResponse.data?.id, loginResponse.data?.sendTo)
                    } else {
                        viewState.openFastLoginScreen()
                    }
                }
            })
            .apply { addDisposable(this) }
    }

    fun onQuestionAnswerTextChanged(question: Question?, text: String) {
        // For example, a selected question with answer "a" enables the button, while an empty
        // answer or no question disables it.
        viewState.enableSendButton(question != null && text.isNotEmpty())
    }

}
