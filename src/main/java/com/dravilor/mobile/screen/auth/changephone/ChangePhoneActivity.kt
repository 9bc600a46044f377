/*
 * Screen for changing either the user's phone number or email, chosen by the "phone_change_mode"
 * intent extra. The activity builds ChangePhonePresenter with that mode and forwards save taps;
 * the presenter calls back through ChangePhoneView to show the matching input, fill phone data,
 * toggle the loader and open a confirmation-code dialog. The dialog's result goes back to the
 * presenter by the same mode.
 */
package com.dravilor.mobile.screen.auth.changephone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dravilor.app.databinding.ActivityChangePhoneBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChangePhoneActivity : BaseActivity(), ChangePhoneView {
    /**
     * Kept so dismissSmsConfirmDialog and the dialog's own click handler can close the dialog
     * created in showConfirmCodeDialog.
     */
    private var mConfirmCodeDialog: IpakDialog? = null

    /**
     * Defaults to "phone" until onCreate replaces it with the intent extra.
     */
    var phoneMode: String = "phone"

    @InjectPresenter
    lateinit var mPresenter: ChangePhonePresenter

    private val binding: ActivityChangePhoneBinding by lazy { ActivityChangePhoneBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, which every phoneMode check
        // treats as email mode.
        phoneMode = intent.getStringExtra("phone_change_mode").toString()
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.run {
            setToolbarBackClickListener(toolbar)

            buttonSave.setOnClickListener {
                // Sends the phone number, email text and fully-filled flag in both modes,
                // whichever input is visible.
                mPresenter.onSaveButtonClick(inputPhone.getPhoneNumber(), inputEmail.getText(), inputPhone.isNumberFullyFilled())
                this@ChangePhoneActivity.hideKeyboard()
            }

            // Relies on phoneMode having been set from the intent extra at the start of onCreate.
            toolbar.setTitle(if (phoneMode == "phone") {
                getString(R.string.change_phone_number)
            } else {
                getString(R.string.change_email)
            })
        }
    }

    @ProvidePresenter
    fun providePresenter(): ChangePhonePresenter {
        // Reads the mode here too, so the presenter gets the same mode string that onCreate uses,
        // whichever of the two runs first.
        phoneMode = intent.getStringExtra("phone_change_mode").toString()
        return ChangePhonePresenter(phoneMode, intent.getStringExtra(""))
    }

    /**
     * Shows the email field, prefilled with the address from the set-email screen when one was
     * passed, otherwise with the current email.
     */
    override fun showEmailInputs(email: String, emailFromSetEmailScreen: String?) {
        binding.run {
            inputEmail.visibility = View.VISIBLE
            inputEmail.setText(emailFromSetEmailScreen ?: email)
            title = getString(R.string.change_email)
            inputEmail.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(it: String) {
                    if (it.isEmpty() || it == email) {
                        buttonSave.disable()
                    } else {
                        buttonSave.enable()
                    }
                }
            }, lifecycleScope)
            // A prefilled address from the set-email screen already differs from the current one,
            // so save is enabled without waiting for typing.
            if (!emailFromSetEmailScreen.isNullOrEmpty()) binding.buttonSave.enable()
        }
    }

    override fun showPhoneInputs(phone: String) {
        binding.run {
            inputPhone.visibility = View.VISIBLE
            title = getString(R.string.change_phone_number)
            inputPhone.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(it: String) {
                    // Enabling needs both a number different from the current one and a fully
                    // filled number; if either fails, save is disabled.
                    if (inputPhone.getPhoneNumber() != phone && inputPhone.isNumberFullyFilled()) {
                        buttonSave.enable()
                    } else {
                        buttonSave.disable()
                    }
                }
            }, lifecycleScope)

            // Save starts enabled here; the watcher above only changes that once the text changes.
            binding.buttonSave.enable()
        }
    }

    /**
     * Drives the same loader as showLoader, so either call can hide what the other showed.
     */
    override fun setSaveButtonInProgress(inProgress: Boolean) {
        binding.loader.show((inProgress))
    }

    override fun showSuccessMessage() {
        this.showToast(R.string.data_success_save)
    }

    override fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        binding.inputPhone.setupWithData(list, supportFragmentManager)
    }

    override fun setUserPhone(phoneDataItem: KoronaPayPhoneDataItem, phone: String) {
        binding.inputPhone.setPhoneData(phoneDataItem, phone)
    }

    override fun dismissSmsConfirmDialog() {
        mConfirmCodeDialog?.dismiss()
    }

    override fun showEmailInvalidFormatError() {
        binding.inputEmail.showErrorMessageWithRedBackground(getString(R.string.invalid_format))
    }

    override fun showPhoneInvalidFormatError() {
        binding.inputPhone.showErrorMessageWithRedBackground(getString(R.string.not_filled))
    }

    /**
     * The builder's show returns the dialog, which is stored so it can be dismissed later.
     */
    override fun showConfirmCodeDialog(sentTo: String?, emailPreConfirm: Boolean) {
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sentTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    // The result is cast to String, so the dialog must return the entered code as
                    // text; phone mode confirms the phone, and any other mode confirms the email
                    // and passes emailPreConfirm through.
                    mConfirmCodeDialog?.dismiss()
                    if (phoneMode == "phone") mPresenter.setPhoneConfirm(result as String)
                    else mPresenter.setEmailConfirm(result as String, emailPreConfirm)
                }
            })
            .show(supportFragmentManager)
    }
}
