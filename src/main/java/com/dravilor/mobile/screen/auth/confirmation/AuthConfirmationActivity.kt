/*
 * Collects the phone number, email and terms acceptance for registration, and forwards every click
 * and input change to AuthConfirmationPresenter. The presenter answers through the
 * AuthConfirmationView methods: errors, Next-button state, the loader, the phone input's country
 * data and opening the code screen. The presenter is built from the RegistrationRequest in the
 * launching intent, so that extra must be present.
 */
package com.dravilor.mobile.screen.auth.confirmation

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.dravilor.app.databinding.ActivityAuthConfirmationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.input.State
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AuthConfirmationActivity : BaseActivity(), AuthConfirmationView {

    /**
     * Inflated on first access in setContentView, so every later use of binding sees the same
     * views.
     */
    private val binding by lazy { ActivityAuthConfirmationBinding.inflate(layoutInflater) }

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    @InjectPresenter
    lateinit var mPresenter: AuthConfirmationPresenter

    @ProvidePresenter
    fun providePresenter(): AuthConfirmationPresenter {
        // Reads the "registration_request" extra. If the extra is missing or has a different type,
        // the cast to a non-null RegistrationRequest throws.
        return AuthConfirmationPresenter(
            intent.getSerializableExtra("registration_request") as RegistrationRequest
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.confirmation))
        setToolbarBackClickListener(binding.toolbar)
    }

    override fun blockingEnabled(): Boolean = false

    override fun fullscreenEnabled(): Boolean = true

    /**
     * All listeners are set again on each resume. For buttonNext, the standard setOnClickListener
     * replaces the earlier listener.
     */
    override fun onResume() {
        super.onResume()

        binding.checkboxAgreeTerms.setLinkClickListener {
            startActivityToOpenUrlInBrowser("https://mobile.bank.example:5444/api-live/offer/")
        }

        binding.buttonNext.setOnClickListener {
            // Passes the current phone, email and checkbox values unchanged; this screen does no
            // checking of its own.
            mPresenter.onNextButtonClick(
                binding.phoneInput.getPhoneNumber(),
                binding.inputEmail.getText(),
                binding.checkboxAgreeTerms.isChecked
            )
        }
        binding.checkboxAgreeTerms.setCheckboxListener(object :
            IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(
                checkbox: IpakCheckbox,
                checked: Boolean,
                checkedByHuman: Boolean
            ) {
                // Both listeners send the full pair (terms checked, phone fully filled), so the
                // presenter can recompute the Next-button state after either change. For example,
                // checking the box while the number is only partly typed sends (true, false).
                mPresenter.onUIchanged(checked, binding.phoneInput.isNumberFullyFilled())
            }
        })
        // Each phone edit re-sends the checkbox state and the fill status. The input also receives
        // lifecycleScope, which is cancelled when the activity is destroyed.
        binding.phoneInput.setTextChangedListener(
            object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    mPresenter.onUIchanged(binding.checkboxAgreeTerms.isChecked, binding.phoneInput.isNumberFullyFilled())
                }
            },
            lifecycleScope
        )
        binding.inputEmail.setTextChangedListener(
            object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                }
            },
            lifecycleScope
        )
    }

    override fun checkSmsPermission() {
    }

    override fun showPhoneAndEmptyErrorToast() {
        showToast(R.string.please_input_all_field)
    }

    override fun showPhoneError() {
        binding.inputPhone.setState(State.ERROR, getString(R.string.invalid_format))
    }

    override fun showEmailError() {
        binding.inputEmail.showErrorMessageWithRedBackground(
            getString(R.string.invalid_format)
        )
    }

    override fun showTermsShouldBeAcceptedError() {
        showToast(R.string.terms_should_be_accepted)
    }

    override fun enableNextButton(enabled: Boolean) {
        binding.buttonNext.apply {
            if (enabled) enable() else disable()
        }
    }

    override fun setNextButtonInProgress(inProgress: Boolean) {

    }

    override fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    /**
     * Fills the phone input with the presenter's country entries; the input also receives
     * supportFragmentManager.
     */
    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        binding.phoneInput.setupWithData(list, supportFragmentManager)
    }

    /**
     * Logs the registration phone-code event first, then starts CodeConfirmationActivity with the
     * "user_id" and "sent_to" extras. This activity is not finished, so it stays on the back
     * stack.
     */
    override fun openCodeConfirmationScreen(userId: Int, sendTo: String) {
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPhoneCode)
        startActivity(
            Intent(this, CodeConfirmationActivity::class.java).apply {
                putExtra("user_id", userId)
                putExtra("sent_to", sendTo)
            }
        )
    }
}
