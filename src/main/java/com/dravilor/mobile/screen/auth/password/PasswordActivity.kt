/*
 * Runs the password step of registration. It builds a PasswordPresenter from the
 * "registration_request" extra and passes the two-step switch and the save button to it. It then
 * carries out the presenter's view commands: it shows or hides the secret question controls, fills
 * the question spinner, flags errors and shows toasts. On success it logs an analytics event and
 * starts AuthConfirmationActivity with the updated request under the same extra key.
 */
package com.dravilor.mobile.screen.auth.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravilor.app.databinding.ActivityPasswordBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.input.State
import com.aldavik.analytics.AnalyticsManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PasswordActivity : BaseActivity(), PasswordView {

    @InjectPresenter
    lateinit var mPresenter: PasswordPresenter

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use of binding sees that same view tree.
     */
    private val binding by lazy { ActivityPasswordBinding.inflate(layoutInflater) }

    @ProvidePresenter
    fun providePresenter(): PasswordPresenter {
        // Moxy calls this through the generated binder when it creates the presenter. The nullable
        // cast turns a missing extra into null, and with a null request the presenter never opens
        // the next screen.
        return PasswordPresenter(intent.getSerializableExtra("registration_request") as RegistrationRequest?)
    }

    override fun blockingEnabled(): Boolean {
        return false
    }

    override fun fullscreenEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = getString(R.string.password)

        setToolbarBackClickListener(binding.toolbar)

        // setByHuman is ignored, so a toggle set from code reaches the presenter just like a tap
        // does.
        binding.switchTwoStepVerification.setToggleChangedListener(object : IpakSwitch.ToggleChangedListener {
            override fun onToggleChanged(isOn: Boolean, setByHuman: Boolean) {
                mPresenter.onTwoStepVerificationToggleChanged(isOn)
            }
        })

        // The activity only gathers the raw inputs and the presenter decides what happens. The
        // question passed is the data object of the selected option, or null when nothing is
        // selected.
        binding.buttonSave.setOnClickListener {
            mPresenter.onSaveButtonClick(
                binding.inputDoublePassword.validatePassword(),
                binding.inputDoublePassword.getPassword(),
                binding.spinnerSecretQuestions.getSelectedItem()?.data,
                binding.inputSecretQuestionAnswer.getText()
            )
        }

    }

    override fun setQuestionsSpinnerInProgress(inProgress: Boolean) {
        binding.spinnerSecretQuestions.setInProgress(inProgress)
    }

    override fun setSecretQuestions(questions: List<Question>) {
        binding.spinnerSecretQuestions.setData(
            questions.map {
                // The Question itself is stored as the option's data, which is what the save click
                // reads back; it.ru supplies the text shown.
                IpakOption(it.ru, it, false)
            }, supportFragmentManager
        )
    }

    override fun showSecretQuestion(show: Boolean) {
        binding.spinnerSecretQuestions.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSecretQuestionAnswer(show: Boolean) {
        binding.inputSecretQuestionAnswer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setSecretQuestionEmptyState() {
        binding.inputSecretQuestionAnswer.setState(State.ERROR, getString(R.string.not_filled))
    }

    override fun showInputErrorToast() {
        // The same message text goes to analytics as to the toast.
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationNewPasswordError,
            hashMapOf("message" to getString(R.string.entered_input_incorrect))
        )
        showToast(R.string.entered_input_incorrect)
    }

    override fun showQuestionNotChosenErrorToast() {
        showToast(R.string.secret_question_not_chosen)
    }

    override fun openConfirmationScreen(registrationRequest: RegistrationRequest) {
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationNewPasswordSuccess)
        val intent = Intent(this@PasswordActivity, AuthConfirmationActivity::class.java).apply {
            putExtra("registration_request", registrationRequest)
        }
        // This activity is not finished, so it stays on the back stack under the confirmation
        // screen.
        startActivity(intent)
    }
}
