/*
 * Shows the secret-question step of login and acts as the presenter's view. Button clicks and
 * answer edits are forwarded to the presenter together with the currently selected question.
 * Commands coming back from the presenter drive the question spinner, the send button state and
 * the move to code confirmation. The presenter is built from the login_request and login_data
 * extras, so whoever starts this screen must put both into the intent.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityTwoStepVerificationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.screen.auth.login.model.LoginData
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.IpakOption
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.io.Serializable

class TwoStepVerificationActivity : BaseActivity(), TwoStepVerificationView {

    private val binding: ActivityTwoStepVerificationBinding by lazy {
        ActivityTwoStepVerificationBinding.inflate(layoutInflater)
    }

    @ProvidePresenter
    fun providePresenter(): TwoStepVerificationPresenter {
        // Both extras are cast to non-null types, so a missing or differently typed extra throws
        // when the presenter is created.
        val loginRequest = intent.getSerializableExtra("login_request") as LoginRequest
        val loginData = intent.getSerializableExtra("login_data") as LoginData
        return TwoStepVerificationPresenter(loginRequest, loginData)
    }

    @InjectPresenter
    lateinit var mPresenter: TwoStepVerificationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.secret_question)
        setToolbarBackClickListener(binding.toolbar)
        binding.run {
            buttonSend.setOnClickListener {
                // With nothing selected the question is passed as null, and the presenter then
                // sends a null questionId.
                mPresenter.onSendButtonClick(
                    spinnerSecretQuestions.getSelectedItem()?.data as Question?,
                    inputSecretQuestionAnswer.getText()
                )
            }
            inputSecretQuestionAnswer.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    // Send-button availability is recomputed on every text change, using whatever
                    // question is selected at that moment.
                    mPresenter.onQuestionAnswerTextChanged(
                        spinnerSecretQuestions.getSelectedItem()?.data as Question?,
                        inputSecretQuestionAnswer.getText()
                    )
                }
            })
        }
    }

    override fun setQuestionsSpinnerInProgress(inProgress: Boolean) {
        binding.spinnerSecretQuestions.setInProgress(inProgress)
    }

    override fun setSecretQuestions(questions: List<Question>) {
        // Each option shows the question's ru text and carries the Question itself as data, which
        // lets the click handlers read it back from the selected item.
        binding.spinnerSecretQuestions.setData(questions.map { IpakOption(it.ru, it, false) }, supportFragmentManager)
    }

    override fun enableSendButton(enabled: Boolean) {
        binding.buttonSend.enable(enabled)
    }

    override fun setSendButtonInProgress(inProgress: Boolean) {
        binding.buttonSend.setInProgress(inProgress)
    }

    override fun openCodeConfirmationScreenSettings(id: String?, sendTo: String?) {
        val intent = Intent(this, CodeConfirmationActivity::class.java)
        // The id string is parsed to Int: null stays null, and a non-numeric id throws
        // NumberFormatException. The cast selects the Serializable putExtra overload, so a null id
        // is stored as a null extra.
        intent.putExtra("user_id", id?.toInt() as Serializable?)
        intent.putExtra("sent_to", sendTo)
        startActivity(intent)
    }

    override fun fullscreenEnabled() = true

}
