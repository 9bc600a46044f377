/*
 * Hosts the registration login step. It hands the input's text-change stream to the presenter once
 * in onCreate and then only renders what the presenter pushes: input states and whether Next is
 * enabled. A Next tap sends the current text to the presenter, which calls back openPasswordScreen
 * to start the password screen with the login.
 */
package com.dravilor.mobile.screen.auth.checklogin

import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityCheckLoginBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.password.PasswordActivity
import com.dravilor.mobile.view.input.State
import com.aldavik.analytics.AnalyticsManager
import moxy.presenter.InjectPresenter
import java.io.Serializable

class CheckLoginActivity : BaseActivity(), CheckLoginView {

    @InjectPresenter
    lateinit var mPresenter: CheckLoginPresenter

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding call
     * works on that same view tree.
     */
    private val binding by lazy { ActivityCheckLoginBinding.inflate(layoutInflater) }

    override fun blockingEnabled() = false

    override fun fullscreenEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.register)
        setToolbarBackClickListener(binding.toolbar)
        // Called after setContentView so the stream observes the inflated input; it runs once per
        // creation, and the presenter keeps the subscription through addDisposable.
        mPresenter.setLoginChangedListener(binding.inputLogin.rxTextChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, but setOnClickListener replaces the earlier listener, so one
        // tap still makes one call with the text read at tap time.
        binding.buttonNext.setOnClickListener {
            mPresenter.onNextButtonClick(binding.inputLogin.getText())
        }
    }

    override fun setLoginInputDefaultState() {
        binding.inputLogin.setState(State.DEFAULT)
    }

    override fun setLoginInputInProgress() {
        binding.inputLogin.setState(State.PROGRESS)
    }

    override fun showCheckLoginError(message: String) {
        binding.inputLogin.setState(State.ERROR, message)
    }

    override fun showCheckLoginSuccess() {
        binding.inputLogin.setState(State.SUCCESS, false)
    }

    override fun enableNextButton(enabled: Boolean) {
        binding.buttonNext.enable(enabled)
    }

    override fun openPasswordScreen(registrationRequest: RegistrationRequest) {
        // Tracked before the activity starts, once for each call that reaches here.
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationLogin)
        Intent(this, PasswordActivity::class.java).run {
            // The cast requires RegistrationRequest to implement Serializable, otherwise it throws
            // ClassCastException; the receiving screen must read the extra under
            // "registration_request".
            putExtra(
                "registration_request",
                registrationRequest as Serializable
            )
            startActivity(this)
        }
    }
}
