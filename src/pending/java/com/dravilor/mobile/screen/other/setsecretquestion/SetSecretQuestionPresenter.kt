/*
 * Runs the secret-question screen. It copies the stored enabled flag into the view and loads the
 * question list while the feature is on. On save it either removes the question or validates and
 * submits the chosen one. Each request toggles a progress indicator and reports success through a
 * callback class that also updates the prefs flag.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SetSecretQuestionPresenter : BasePresenter<SetSecretQuestionView>() {
    @Inject lateinit var authUseCase: AuthUseCase
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var prefs: Prefs

    /**
     * Tracks the questions request; getSecretQuestions resets it to null on error.
     */
    private var mQuestionsRequestDisposable: Disposable? = null

    /**
     * Seeded from prefs in init and then follows the switch; it is never written back here, and
     * only the success callbacks change the stored flag.
     */
    var mTwoStepVerificationEnabled: Boolean = false

    init {
        // Must run first: reading the lateinit prefs on the next line without injection would
        // throw.
        Injector.getAppComponent().inject(this)
        mTwoStepVerificationEnabled = prefs.secretQuestionEnabled
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With the flag off nothing is pushed, so the view keeps its defaults and no list loads
        // until the switch is turned on.
        if (mTwoStepVerificationEnabled) {
            viewState.isTwoFactorSwitchToggledOn(true)
            viewState.showSecretQuestion(true)
            viewState.showSecretQuestionAnswer(true)
            getSecretQuestions()
        }
    }

    fun onTwoStepVerificationToggleChanged(enabled: Boolean) {
        mTwoStepVerificationEnabled = enabled
        viewState.showSecretQuestion(enabled)
        viewState.showSecretQuestionAnswer(enabled)
        // The stored disposable is non-null once a request has started, so toggling on again
        // refetches the list only after a failed request.
        if (enabled && mQuestionsRequestDisposable == null) {
            getSecretQuestions()
        }
    }

    private fun getSecretQuestions() {
        // doOnSubscribe and doFinally bracket the request, so the spinner shows progress while it
        // runs and stops after success, error or disposal.
        mQuestionsRequestDisposable = addDisposable(authUseCase.getSecretQuestions(null, null)
                .observeOn(schedulerProvider.ui)
                .doOnError { mQuestionsRequestDisposable = null }
                .doOnSubscribe { viewState.setQuestionsSpinnerInProgress(true) }
                .doFinally { viewState.setQuestionsSpinnerInProgress(false) }
                .subscribeWith(GetSecretQuestionsCallback(this, viewState)))
    }

    private fun validateSecretQuestionAnswer(questionObject: Any?, answer: String): Boolean {
        when {
            // The question is checked first, so a missing question with an empty answer shows only
            // the not-chosen toast.
            questionObject == null -> {
                viewState.showQuestionNotChosenErrorToast()
                return false
            }
            answer.isEmpty() -> {
                viewState.setSecretQuestionEmptyState()
                return false
            }
            else -> return true
        }
    }

    private fun setSecretQuestion(questionId: String, answer: String) {
        addDisposable(authUseCase.setSecretQuestion("1", questionId, answer)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                .doFinally { viewState.setSaveButtonInProgress(false) }
                .subscribeWith(SetSecretQuestionCallback(this, viewState)))
    }

    private fun removeSecretQuestion() {
        addDisposable(authUseCase.removeSecretQuestion("0")
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setSaveButtonInProgress(true) }
                .doFinally { viewState.setSaveButtonInProgress(false) }
                .subscribeWith(RemoveSecretQuestionCallback(this, viewState)))
    }

    fun onSaveButtonClick(twoFactor: Boolean, question: Any?, answer: String?) {
        when {
            // Removal skips validation, so question and answer are ignored here and answer may be
            // null.
            !twoFactor -> removeSecretQuestion()
            // When twoFactor is true, answer must be non-null or !! throws; the cast expects a
            // Question, since validation only ruled out null.
            validateSecretQuestionAnswer(question, answer!!) -> {
                setSecretQuestion((question as Question).id, answer)
            }
            else -> {
                // Follows a failed validation, so this generic toast comes after the specific
                // feedback. For example, with no question chosen the user sees the not-chosen
                // toast and then this one.
                viewState.showInputErrorToast()
            }
        }
    }
}
