/*
 * Pairs a password field with a repeat field and re-checks both on every edit. Each field's
 * watcher first refreshes the field states. It then runs the public validatePassword() and passes
 * the combined result to the PasswordValidationListener, if one is set. PasswordUtil strength
 * decides validity: NONE and WEAK fail, MODERATE and STRONG pass. The repeat field shows match
 * feedback only once the first password is at least MODERATE.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dravilor.app.databinding.IpakDoublePasswordInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.PasswordUtil
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

class IpakDoublePasswordInput(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakDoublePasswordInputBinding>(context, attrs) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var passwordUtil: PasswordUtil

    /**
     * Null until setValidationListener is called; until then edits update the fields but notify no
     * one.
     */
    private var mValidationListener: PasswordValidationListener? = null

    init {
        Injector.appComponent.inject(this)
        inflatedBinding = IpakDoublePasswordInputBinding.inflate(LayoutInflater.from(context), this)
        // Each watcher reads the other field's current text, so the pair is validated together
        // whichever one changed.
        binding.inputPassword.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(password: String) {
                onPasswordChange(password, binding.inputRepeatPassword.getText())
                // With no arguments this resolves to the public validatePassword(), because Kotlin
                // prefers the overload that needs no default values. Both field states are
                // therefore set a second time here.
                mValidationListener?.arePasswordsValid(validatePassword())
            }
        })
        binding.inputRepeatPassword.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(repeatPassword: String) {
                onRepeatPasswordChange(binding.inputPassword.getText(), repeatPassword)
                mValidationListener?.arePasswordsValid(validatePassword())
            }
        })
    }

    fun setValidationListener(listener: PasswordValidationListener) {
        mValidationListener = listener
    }

    /**
     * A new password can turn an earlier match into a mismatch, so the repeat field is re-checked
     * as well.
     */
    fun onPasswordChange(password: String, repeatPassword: String) {
        validatePassword(password, false)
        validateRepeatPassword(password, repeatPassword, false)
    }

    fun onRepeatPasswordChange(password: String, repeatPassword: String) {
        validateRepeatPassword(password, repeatPassword, false)
    }

    /**
     * NONE gives the empty state and false, WEAK an error and false, MODERATE a warning that still
     * returns true, STRONG success and true.
     */
    private fun validatePassword(password: String = getPassword(), emptyAsError: Boolean = false): Boolean {
        return when (passwordUtil.getPasswordStrength(password)) {
            PasswordUtil.Strength.NONE -> {
                setPasswordEmptyState(emptyAsError)
                false
            }
            PasswordUtil.Strength.WEAK -> {
                binding.inputPassword.setState(
                    State.ERROR,
                    context.getString(R.string.weak_password)
                )
                false
            }
            PasswordUtil.Strength.MODERATE -> {
                binding.inputPassword.setState(
                    State.WARNING,
                    context.getString(R.string.good_password)
                )
                true
            }
            PasswordUtil.Strength.STRONG -> {
                binding.inputPassword.setState(
                    State.SUCCESS,
                    context.getString(R.string.secure_password)
                )
                true
            }
        }
    }

    /**
     * True shows not_filled as an error; false returns the field to plain DEFAULT with no message.
     */
    private fun setPasswordEmptyState(emptyAsError: Boolean) {
        if (emptyAsError) {
            binding.inputPassword.setState(
                State.ERROR,
                context.getString(R.string.not_filled)
            )
            track(context.getString(R.string.not_filled))
        } else {
            binding.inputPassword.setState(State.DEFAULT)
        }
    }


    /**
     * Order matters: a NONE or WEAK first password, then an empty repeat, each give the empty
     * state and false before any comparison. So typing into the repeat field under a weak password
     * shows no mismatch yet.
     */
    private fun validateRepeatPassword(
        password: String = getPassword(),
        repeatPassword: String = getRepeatPassword(),
        emptyAsError: Boolean = false
    ): Boolean {
        val passwordStrength = passwordUtil.getPasswordStrength(password)
        when {
            passwordStrength == PasswordUtil.Strength.NONE -> {
                setRepeatPasswordEmptyState(emptyAsError)
                return false
            }
            passwordStrength == PasswordUtil.Strength.WEAK -> {
                setRepeatPasswordEmptyState(emptyAsError)
                return false
            }
            repeatPassword.isEmpty() -> {
                setRepeatPasswordEmptyState(emptyAsError)
                return false
            }
            // Plain string inequality, so the check is exact and case-sensitive: "Secret1" against
            // "secret1" is a mismatch.
            password != repeatPassword -> {
                track(context.getString(R.string.passwords_do_not_match))
                binding.inputRepeatPassword.setState(
                    State.ERROR,
                    context.getString(R.string.passwords_do_not_match)
                )
                return false
            }
            else -> {
                track(context.getString(R.string.passwords_match))
                binding.inputRepeatPassword.setState(
                    State.SUCCESS,
                    context.getString(R.string.passwords_match)
                )
                return true
            }
        }
    }

    private fun setRepeatPasswordEmptyState(emptyAsError: Boolean) {
        if (emptyAsError) {
            binding.inputRepeatPassword.setState(
                State.ERROR,
                context.getString(R.string.not_filled)
            )
            track(context.getString(R.string.not_filled))
        } else {
            binding.inputRepeatPassword.setState(State.DEFAULT)
        }
    }

    fun getPassword(): String {
        return binding.inputPassword.getText()
    }

    private fun getRepeatPassword(): String {
        return binding.inputRepeatPassword.getText()
    }

    /**
     * The named argument selects the private overload. Both checks run before the && so each
     * field's state is updated even when the first check fails.
     */
    fun validatePassword(): Boolean {
        val validPassword = validatePassword(emptyAsError = false)
        val validRepeatPassword = validateRepeatPassword(emptyAsError = false)
        return validPassword && validRepeatPassword
    }

    fun setHintText(hintText: String) {
        binding.inputPassword.setHint(hintText)
        binding.inputRepeatPassword.setHint(hintText)
    }

    /**
     * Tracking of input messages; currently does nothing.
     */
    private fun track(msg: String) = Unit

    /**
     * Called after every edit in either field with the result of both checks.
     */
    interface PasswordValidationListener {
        fun arePasswordsValid(arePasswordsOk: Boolean)
    }
}
