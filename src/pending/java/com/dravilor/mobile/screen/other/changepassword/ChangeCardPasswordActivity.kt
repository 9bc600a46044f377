/*
 * Lets the user set a new PIN for a card through a Moxy presenter that is built with the card type
 * taken from the intent. On create the screen reads the card id, asks the presenter to check the
 * reset rules, and shows the input layout once showSetPinLayout supplies length limits. Typing in
 * either field re-checks the save button. Save sends the PIN, and a confirmation code dialog can
 * then send the PIN and code together. The presenter ends the flow either by calling
 * showSuccessMessage, which finishes the screen, or by calling showErrorMessage.
 */
package com.dravilor.mobile.screen.other.changepassword

import android.os.Bundle
import android.view.View

import com.dravilor.app.databinding.ActivityVisaChangePasswordBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showShortToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.dismissKeyboard
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChangeCardPasswordActivity : BaseActivity(), ChangeCardPasswordView {

    @InjectPresenter
    lateinit var mVisaChangePasswordPresenter: ChangeCardPasswordPresenter

    /**
     * Kept so the dialog's own OK handler can dismiss it when the screen is not closing.
     */
    var mErrorDialog: IpakDialog? = null
    /**
     * Kept so the positive click can dismiss the dialog before it passes the code on.
     */
    private var mConfirmCodeDialog: IpakDialog? = null
    /**
     * Stays 0 when the "visa" extra is absent.
     */
    private var cardId: Long = 0
    /**
     * Starting minimum digit count for the save button check; a non-zero minLength from
     * showSetPinLayout replaces it.
     */
    private var mMinLength = 4
    private val binding by lazy {
        ActivityVisaChangePasswordBinding.inflate(layoutInflater)
    }

    /**
     * Moxy calls this to build the presenter; the card type is null when the extra is missing.
     */
    @ProvidePresenter
    fun providePresenter(): ChangeCardPasswordPresenter =
        ChangeCardPasswordPresenter(intent?.getStringExtra("reset_password_card_type"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
        Injector.appComponent.inject(this)
        cardId = intent?.getLongExtra("visa", 0) ?: 0

        with(binding) {
            with(binding) {
                buttonSave.setOnClickListener {
                    // When the two fields differ, only a toast is shown and the presenter gets no
                    // call.
                    if (inputPassword.text != confirmPassword.text) {
                        showShortToast(getString(R.string.passwords_do_not_match))
                    } else {
                        mVisaChangePasswordPresenter.setNewPin(cardId, inputPassword.text)
                    }
                }
            }

            // The presenter's reply drives showSetPinLayout, which is where passwordLayout is made
            // visible.
            mVisaChangePasswordPresenter.checkSetResetPin(cardId)

            inputPassword.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(password: String) {
                    setSaveButtonStatus()
                }
            })

            confirmPassword.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(repeatPassword: String) {
                    setSaveButtonStatus()
                }
            })
        }
    }

    /**
     * The button is disabled first and enabled again only when both fields reach mMinLength. With
     * the default of 4, "123" and "1234" leave it disabled. Whether the two fields match is
     * checked only on save.
     */
    private fun setSaveButtonStatus() {
        with(binding) {
            buttonSave.disable()
            if (inputPassword.text.length >= mMinLength && confirmPassword.text.length >= mMinLength) {
                buttonSave.enable()
            }
        }
    }

    override fun setSaveButtonInProgress(inProgress: Boolean) {
        binding.buttonSave.showButtonLoader(inProgress)
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        super.showToolbarProgress(inProgress)
    }

    /**
     * A maxLength of 0 falls back to mMinLength for both fields and the hint, so by default the
     * limit is 4. A non-zero minLength updates mMinLength first, so the fallback reads it.
     */
    override fun showSetPinLayout(minLength: Int, maxLength: Int) {
        with(binding) {
            if (minLength != 0) {
                mMinLength = minLength
            }
            pinLengthTV.text = getString(
                R.string.pin_must_be_4_digits,
                if (maxLength == 0) mMinLength else maxLength
            )
            inputPassword.maxLength = if (maxLength == 0) mMinLength else maxLength
            confirmPassword.maxLength = if (maxLength == 0) mMinLength else maxLength
            passwordLayout.visibility = View.VISIBLE
            // When the limits differ, the range text replaces the single-length text; for example,
            // 4 and 6 give the from-4-to-6 message.
            if (minLength != maxLength) {
                pinLengthTV.text = getString(
                    R.string.pin_must_be_from_to_digits,
                    minLength,
                    maxLength
                )
            }
        }
    }

    /**
     * Hides the keyboard and disables save while the code is entered; the dialog cannot be
     * cancelled, so only its positive button moves the flow on.
     */
    override fun showConfirmCodeDialog(sentTo: String) {
        dismissKeyboard(this)
        with(binding) {
            buttonSave.disable()
            val builder = IpakConfirmCodeDialog.Builder()
                .setCancelableMode(false)
                .setSentTo(sentTo)
                .setPositiveButtonClickListener(object : DialogClickListener {
                    override fun onClick(result: Any) {
                        // Closes the dialog, then sends the card id, the current PIN text and the
                        // code, which is the result turned into a string.
                        mConfirmCodeDialog?.dismiss()
                        mVisaChangePasswordPresenter.setPinConfirm(
                            cardId,
                            inputPassword.text,
                            result.toString()
                        )
                    }
                })
            mConfirmCodeDialog = builder.show(supportFragmentManager)
        }
    }

    /**
     * Closes the screen after the toast.
     */
    override fun showSuccessMessage() {
        dismissKeyboard(this)
        showShortToast(getString(R.string.data_success_save))
        finish()
    }

    /**
     * A null message shows as empty text; isFinish decides whether OK closes the whole screen or
     * only this dialog.
     */
    override fun showErrorMessage(message: String?, isFinish: Boolean) {
        mErrorDialog = IpakDialog.Builder()
                .setTitle(getString(R.string.error))
                .setMessage(message.orEmpty())
                .setPositiveButton(
                    DialogButton(
                        null as Int?,
                        getString(R.string.ok),
                        DialogButtonType.CLICK,
                        object : DialogClickListener {
                            override fun onClick(result: Any) {
                                if (isFinish) {
                                    finish()
                                } else mErrorDialog?.dismiss()
                            }
                        })
                )
                .show(supportFragmentManager)
    }
}
