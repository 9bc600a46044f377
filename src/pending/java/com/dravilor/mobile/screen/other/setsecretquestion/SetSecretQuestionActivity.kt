/*
 * Renders the secret-question settings screen as a passive view: it forwards user input to the
 * injected presenter and exposes methods the presenter calls to change visibility, progress
 * indicators, error state and toasts. Each change of the two-step switch goes to the presenter,
 * which can then show or hide the question spinner and answer input through this view. The save
 * button sends the switch state, the chosen question and the typed answer in a single call. On
 * resume the switch is set from the spinner's visibility, so the switch follows whether the
 * question spinner is shown.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import android.os.Bundle
import androidx.core.view.isVisible
import com.dravilor.app.databinding.ActivitySetSecretQuestionBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.input.State
import moxy.presenter.InjectPresenter

class SetSecretQuestionActivity : BaseActivity(), SetSecretQuestionView {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivitySetSecretQuestionBinding.inflate(layoutInflater) }

    /**
     * Assigned by the generated presenters binder before the listeners below can use it.
     */
    @InjectPresenter
    lateinit var mPresenter: SetSecretQuestionPresenter

    override fun fullscreenEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title=getString(R.string.secret_question_settings)
        setToolbarBackClickListener(binding.toolbar)

        binding.switchTwoStepVerification.apply {
            setToggleChangedListener(object : IpakSwitch.ToggleChangedListener {
                // Only the new state reaches the presenter, and checkedByHuman is dropped, so the
                // presenter cannot tell a user tap from any other change.
                override fun onToggleChanged(checkedNow: Boolean, checkedByHuman: Boolean) {
                    mPresenter.onTwoStepVerificationToggleChanged(checkedNow)
                }
            })
        }

        binding.buttonSave.setOnClickListener {
            // The selected item's data is null when no question is chosen, leaving the presenter
            // to reject that case.
            mPresenter.onSaveButtonClick(
                binding.switchTwoStepVerification.isToggleOn(),
                binding.spinnerSecretQuestions.selectedItem?.data,
                binding.inputSecretQuestionAnswer.getText()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Showing the question spinner is treated as meaning two-step verification is on, so the
        // switch is restored from that visibility.
        binding.switchTwoStepVerification.setToggleOn(binding.spinnerSecretQuestions.isVisible)
    }

    override fun showSecretQuestion(show: Boolean) {
        binding.spinnerSecretQuestions.isVisible = show
    }

    override fun showSecretQuestionAnswer(show: Boolean) {
        binding.inputSecretQuestionAnswer.isVisible = show
    }

    override fun isTwoFactorSwitchToggledOn(toggledOn: Boolean) {
        binding.switchTwoStepVerification.setToggleOn(toggledOn)
    }

    override fun setSaveButtonInProgress(inProgress: Boolean) {
        binding.buttonSave.setInProgress(inProgress)
    }

    override fun setQuestionsSpinnerInProgress(inProgress: Boolean) {
        binding.spinnerSecretQuestions.setInProgress(inProgress)
    }

    override fun setSecretQuestions(questions: List<Question>) {
        // "uz" and "en" pick those texts, and any other language falls back to Russian; for
        // example, "de" shows it.ru.
        val locale = prefs.language
        val spinnerItems = questions.map {
            val stringQuestion = when (locale) {
                "uz" -> it.uz
                "en" -> it.en
                else -> it.ru
            }
            // The whole Question is kept as the option's data so that save can return it.
            return@map IpakOption(stringQuestion, it, false)
        }
        // The spinner needs the fragment manager to open its picker.
        binding.spinnerSecretQuestions.setData(spinnerItems, supportFragmentManager)
    }

    /**
     * Marks the answer input as an error with the "not filled" message rather than showing a
     * toast.
     */
    override fun setSecretQuestionEmptyState() {
        binding.inputSecretQuestionAnswer.setState(
            State.ERROR,
            getString(R.string.not_filled)
        )
    }

    override fun showInputErrorToast() {
        this.showToast(R.string.entered_input_incorrent)
    }

    override fun showQuestionNotChosenErrorToast() {
        this.showToast(R.string.secret_question_not_chosen)
    }

    override fun showSuccessfullyAddedMessage() {
        this.showToast(R.string.secret_question_added_successfully)
    }

    override fun showSuccessfullyRemovedMessage() {
        this.showToast(R.string.secret_question_removed_successfully)
    }

    override fun closeScreen() {
        finish()
    }
}
