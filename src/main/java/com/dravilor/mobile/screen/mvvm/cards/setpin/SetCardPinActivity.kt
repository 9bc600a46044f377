/*
 * Lets the user set a PIN for a card. The card id and PIN length limits come from the launching
 * intent and are passed to SetCardPinViewModel, whose flows then drive the field limits, the save
 * button state, the loader and errors. Typing reports both fields to onTextEntered, and Save calls
 * setPin. The view model answers with one-shot events: a code confirmation dialog that calls
 * setPinConfirm, a success message that returns RESULT_OK with the card id, or an error dialog
 * that closes the screen.
 */
package com.dravilor.mobile.screen.mvvm.cards.setpin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravilor.app.databinding.ActivityVisaChangePasswordBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showShortToast
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.ext.dismissKeyboard
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cards.setpin.event.SetPinEvents
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import de.belraria.composestateevents.StateEventWithContentTriggered
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetCardPinActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy { ActivityVisaChangePasswordBinding.inflate(layoutInflater) }

    private val viewModel: SetCardPinViewModel by viewModels { viewModelFactory }

    private var _mErrorDialog: IpakDialog? = null

    private var _mConfirmCodeDialog: IpakDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Injection must come before initCollect and viewModel.init, because the viewModels
        // delegate reads viewModelFactory on first access and the lateinit property would throw if
        // it were still unset.
        Injector.appComponent.inject(this)

        // Missing extras fall back to 0L and -1 and reach init unchanged; the keys are the same
        // strings as ARG_MIN_LENGTH and ARG_MAX_LENGTH.
        val card = intent.getLongExtra("card", 0L)
        val minLength = intent.getIntExtra("min_length", -1)
        val maxLength = intent.getIntExtra("max_length", -1)
        // Listeners and collectors are registered before init so that state the view model
        // produces from init has an observer.
        initViews()
        initCollect()

        viewModel.init(card, minLength, maxLength)
    }

    private fun initViews() {

        binding.toolbar.setOnBackPressed {
            hideKeyboard()
            onBackPressed()
        }

        binding.buttonSave.setOnClickListener {
            // The match check is done here, not in the view model: a mismatch only shows a toast
            // and setPin is never called.
            if (binding.inputPassword.getText() != binding.confirmPassword.getText()) {
                showShortToast(getString(R.string.passwords_do_not_match))
                return@setOnClickListener
            }
            viewModel.setPin(binding.inputPassword.getText())
        }

        // Each watcher sends its own new text together with the other field's current text, so
        // onTextEntered always sees both values.
        binding.inputPassword.setTextChangedListener(object : MyTextWatcher() {

            override fun onTextChanged(password: String) {
                viewModel.onTextEntered(password, binding.confirmPassword.getText())
            }
        })

        binding.confirmPassword.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(repeatPassword: String) {
                viewModel.onTextEntered(binding.inputPassword.getText(), repeatPassword)
            }
        })
    }


    private fun initCollect() {


        // One-shot events go to handleEvent; states below are collected separately.
        viewModel.eventsQueue.collectWithLifecycle(this@SetCardPinActivity, ::handleEvent)

        lifecycleScope.launch {
            // These collectors run only while the screen is at least STARTED; they are cancelled
            // on stop and restarted from the latest values on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.pinMinMaxLengthState.collect { pair ->

                        binding.pinLengthTV.text = if (pair.first == pair.second)
                            // Equal limits, e.g. (4, 4), give the single-length text with 4;
                            // otherwise, e.g. (4, 6), give the range text. The same limits go to
                            // both fields, and the password layout becomes visible only after the
                            // first emission.
                            getString(R.string.pin_must_be_4_digits, pair.first)
                        else getString(R.string.pin_must_be_from_to_digits, pair.first, pair.second)

                        binding.inputPassword.setMinLength(pair.first)
                        binding.inputPassword.setMaxLength(pair.second)

                        binding.confirmPassword.setMinLength(pair.first)
                        binding.confirmPassword.setMaxLength(pair.second)

                        binding.passwordLayout.visible()
                    }
                }


                launch {
                    viewModel.buttonEnabledState.collect { enabled ->
                        if (enabled) binding.buttonSave.enable()
                        else binding.buttonSave.disable()
                    }
                }

                launch {
                    viewModel.viewState.collect { state ->
                        binding.loader.show(state.isLoading)
                        // Only a triggered event is handled; its content is cast to Throwable?, a
                        // null content shows nothing, and the event is still marked consumed so a
                        // restarted collector does not show the same error again.
                        val processErrorEvent = state.processErrorEvent
                        if (processErrorEvent is StateEventWithContentTriggered<*>) {
                            val content = processErrorEvent.content as Throwable?
                            content?.let(::handleError)
                            viewModel.setUiStateConsumed()
                        }
                    }
                }
            }
        }
    }


    /**
     * Events of any other type are ignored.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            is SetPinEvents.ShowCodeConfirmDialog -> {
                showConfirmCodeDialog(event.sentTo)
            }

            is SetPinEvents.ShowSuccessMessage -> {
                showSuccessMessage()
            }

            is SetPinEvents.ShowErrorMessage -> {
                showErrorMessage(event.message)
            }
        }
    }

    private fun showSuccessMessage() {
        dismissKeyboard()
        showShortToast(getString(R.string.data_success_save))
        // The returned card id is read again from the launching intent, with 0L if it is absent.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("card", intent.getLongExtra("card", 0L)) })
        finish()

    }

    private fun showErrorMessage(message: String?) {
        // The dialog cannot be cancelled, so OK is the only way out, and it finishes the activity;
        // a null message is shown as empty text.
        _mErrorDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message ?: "")
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            finish()
                        }
                    },
                )
            )
            .setCancelable(false)
            .show(supportFragmentManager)
    }

    private fun showConfirmCodeDialog(sentTo: String?) {
        dismissKeyboard()
        _mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setCancelableMode(false)
            .setSentTo(sentTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                // The dialog is dismissed first, then the PIN from the first field and the entered
                // code, taken from result.toString(), go to setPinConfirm.
                override fun onClick(result: Any) {
                    _mConfirmCodeDialog?.dismiss()
                    viewModel.setPinConfirm(binding.inputPassword.getText(), result.toString())
                }
            })
            .show(supportFragmentManager)
    }
}

/**
 * These keys match the strings onCreate reads for the length limits.
 */
const val ARG_MAX_LENGTH = "max_length"
const val ARG_MIN_LENGTH = "min_length"
