/*
 * Runs the screen for changing or recovering a password, with the mode read from the
 * "change_password_mode" string extra and handed to a Moxy presenter. Each edit to the login,
 * phone or double-password input sends a full snapshot of all three to the presenter. The
 * presenter answers through the view methods: it sets the title, shows or hides the inputs,
 * enables the save button, shows errors and opens dialogs. Confirming the warning dialog starts
 * CodeConfirmationActivity, and confirming the cards dialog hands the values back to the
 * presenter.
 */
package com.dravilor.mobile.screen.auth.changepassword

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dravilor.app.databinding.ActivityChangePasswordBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordData
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.input.IpakDoublePasswordInput
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.viewbridge.IpakComposableDialog
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChangePasswordActivity : BaseActivity(), ChangePasswordView {

    private companion object {
        private const val CARDS_WILL_BE_DELETED_DIALOG_TAG = "cardsWillBeDeletedDialog"
    }

    @InjectPresenter
    lateinit var mPresenter: ChangePasswordPresenter

    override fun fullscreenEnabled(): Boolean = true
    /**
     * Blocking is on only for the exact mode "change"; a missing extra gives null, so it is off.
     */
    override fun blockingEnabled() = intentState == "change"

    @ProvidePresenter
    fun providePresenter() = ChangePasswordPresenter(intentState.orEmpty())

    /**
     * A getter, so the intent is read again on every access rather than cached.
     */
    private val intentState get() = intent.getStringExtra("change_password_mode")
    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding: ActivityChangePasswordBinding by lazy {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    /**
     * Kept so the button lambdas and onStop can reach the dialog that is showing.
     */
    private var warningDialog: IpakDialog? = null
    private var cardsWillBeDeletedDialog: IpakComposableDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbarBackClickListener(binding.toolbar)

        with(binding) {

            // Every listener sends the current values of all three inputs, so the presenter always
            // decides from the whole form and not just from the field that changed.
            inputLogin.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(login: String) {
                    mPresenter.onInputsChanged(
                        login,
                        inputPhone.isNumberFullyFilled(),
                        inputDoublePassword.validatePassword()
                    )
                }
            })

            // Save sends the raw login, phone and password along with the validity flag, leaving
            // the error handling to the presenter.
            buttonSave.setOnClickListener {
                mPresenter.onSaveButtonClick(
                    inputLogin.getText(),
                    inputPhone.getPhoneNumber(),
                    inputDoublePassword.validatePassword(),
                    inputDoublePassword.getPassword()
                )
            }

            with(inputDoublePassword) {
                setHintText(getString(R.string.your_new_password))
                // This listener is handed the password verdict directly, so it passes
                // arePasswordsOk on instead of calling validatePassword again.
                setValidationListener(object : IpakDoublePasswordInput.PasswordValidationListener {
                    override fun arePasswordsValid(arePasswordsOk: Boolean) {
                        mPresenter.onInputsChanged(
                            inputLogin.getText(),
                            inputPhone.isNumberFullyFilled(),
                            arePasswordsOk
                        )
                    }
                })
            }


            inputPhone.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    mPresenter.onInputsChanged(
                        inputLogin.getText(),
                        inputPhone.isNumberFullyFilled(),
                        inputDoublePassword.validatePassword()
                    )
                }
            }, lifecycleScope = lifecycleScope)

        }

    }

    override fun showPhoneAndEmptyErrorToast() = showToast(this, R.string.please_input_all_field)
    override fun showPhoneError() = binding.inputPhone.showErrorMessageWithRedBackground(
        getString(
            R.string.invalid_format
        )
    )

    /**
     * The OK button opens code confirmation with the id and target from the data; Cancel only
     * dismisses the dialog.
     */
    override fun showWarningMessage(data: ChangePasswordData?) {
        warningDialog = IpakDialog.Builder()
            .setMessage(data?.warningMessage.toString())
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.ok),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            openCodeConfirmationScreen(
                                userId = data?.id,
                                sendTo = data?.sendTo
                            )
                        }
                    })
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    buttonType = DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)
    }

    override fun setForgotPasswordAsTitle() = binding.toolbar.setTitle(getString(R.string.forgot_password))
    override fun setChangePasswordAsTitle() = binding.toolbar.setTitle(getString(R.string.change_password))

    /**
     * Both inputs follow the same flag: both are visible when show is true, and both are gone when
     * it is false.
     */
    override fun showLoginInput(show: Boolean) = binding.run {
        inputLogin.isVisible = show
        inputPhone.isGone = !show
    }

    override fun enableSaveButton(enabled: Boolean) = binding.run {
        if (enabled) buttonSave.enable() else buttonSave.disable()
    }

    override fun openCodeConfirmationScreen(userId: String?, sendTo: String?) =
        Intent(this@ChangePasswordActivity, CodeConfirmationActivity::class.java).run {
            // toInt throws NumberFormatException for an id that is not a decimal integer; a null
            // id stays null.
            putExtra("user_id", userId?.toInt())
            putExtra("sent_to", sendTo)
            // The mode is passed on as Boolean true, unlike the String extra this screen reads for
            // itself.
            putExtra("change_password_mode", true)

            startActivity(this)
        }

    override fun showLoader(show: Boolean) = binding.loader.show(show)

    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        binding.inputPhone.setupWithData(list, supportFragmentManager)
    }

    /**
     * Continue dismisses the dialog first and then forwards the same login, phone and password to
     * the presenter; Cancel only dismisses.
     */
    override fun showCardsWillBeDeletedDialog(login: String, phone: String, password: String) {
        cardsWillBeDeletedDialog = IpakComposableDialog.Builder(this)
            .setTitle(R.string.cards_will_be_deleted_after_resetting_your_password_title)
            .setSubtitle(R.string.cards_will_be_deleted_after_resetting_your_password_message)
            .setButtons {
                IpakButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1f),
                    style = IpakButtonStyle.Main
                ) {
                    cardsWillBeDeletedDialog?.dismiss()
                }
                IpakButton(
                    text = stringResource(R.string.continue_),
                    modifier = Modifier.weight(1f),
                    style = IpakButtonStyle.AlertPrimary
                ) {
                    cardsWillBeDeletedDialog?.dismiss()
                    mPresenter.proceedPasswordChange(login, phone, password)
                }
            }.build()
        cardsWillBeDeletedDialog?.show(supportFragmentManager, CARDS_WILL_BE_DELETED_DIALOG_TAG)
    }

    /**
     * Once onStop has run, the state may already be saved, and a plain dismiss would then throw
     * IllegalStateException, so the state-loss variant is used.
     */
    override fun onStop() {
        super.onStop()
        cardsWillBeDeletedDialog?.dismissAllowingStateLoss()
    }

}
