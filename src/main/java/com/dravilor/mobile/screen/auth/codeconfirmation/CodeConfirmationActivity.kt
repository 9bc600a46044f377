/*
 * A Moxy screen where the user enters an SMS confirmation code, and a presenter built from the
 * launching intent's extras drives it. Each text change and each button press forwards the current
 * code and the input timer's elapsed flag to the presenter. The presenter then calls back into
 * this view to relabel or enable the single button, show progress, prefill the code or open the
 * success dialogs. The presenter can also ask this view to register an SMS Retriever receiver,
 * which writes incoming messages into the input. That receiver and the input timer are released in
 * onDestroy.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dravilor.app.databinding.ActivityCodeConfirmationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.login.model.LoginTSP
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.service.sms.SMSReceiverListener
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ReceiverUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.input.IpakTimerInput
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CodeConfirmationActivity : BaseActivity(), CodeConfirmationView, SMSReceiverListener {

    /**
     * Set by Injector.appComponent.inject(this) in onCreate, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var receiverUtil: ReceiverUtil
    /**
     * Assigned only inside registerSmsReceiver, and onDestroy unregisters it only when it is
     * non-null.
     */
    var smsReceiver: SmsReceiverService? = null

    /**
     * Kept in a field so that the dialog's own click listener can dismiss it.
     */
    var successDialog: IpakDialog? = null
    private var mRegisterSuccessDialog: IpakDialog? = null

    companion object Factory {
        @JvmStatic
        fun start(context: Context, response: LoginTSP) {
            val starter = Intent(context, CodeConfirmationActivity::class.java).apply {
                putExtra("sent_to", response.sms)
                putExtra("user_id", response.userID.toInt())
                putExtra("partner_id", response.partnerID.toInt())
            }
            context.startActivity(starter)
        }
    }

    @InjectPresenter
    lateinit var mPresenter: CodeConfirmationPresenter

    @ProvidePresenter
    fun providePresenter(): CodeConfirmationPresenter {
        return CodeConfirmationPresenter(
            intent.getIntExtra("user_id", -1),
            intent.getStringExtra("sent_to").toString(),
            intent.getIntExtra("partner_id", -1),
            intent.getBooleanExtra("is_login", false),
            intent.getBooleanExtra("change_password_mode", false)
        )
    }

    /**
     * Built lazily on first access, which happens in onCreate before setContentView uses
     * binding.root.
     */
    private val binding by lazy { ActivityCodeConfirmationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = getString(R.string.code_confirmation)
        setToolbarBackClickListener(binding.toolbar)
        Injector.appComponent.inject(this)

        setContentView(binding.root)
        binding.inputConfirmationCode.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(code: String) {
                // The elapsed flag is sent with every keystroke so the presenter can choose
                // between the "next" and "send again" states.
                mPresenter.onCodeTextChanged(code, binding.inputConfirmationCode.isElapsed)
            }
        })
        // The same button handles both "next" and "send code again", because only its label
        // changes. The presenter tells the two apart using the elapsed flag.
        binding.buttonNext.setOnClickListener {
            mPresenter.onNextButtonClick(
                binding.inputConfirmationCode.getText(),
                binding.inputConfirmationCode.isElapsed
            )
        }

        // An optional "code" extra prefills the input, and a null value is replaced by an empty
        // string.
        if (intent.hasExtra("code")) {
            setSmsCode(intent.getStringExtra("code") ?: "")
        }
    }

    override fun registerSmsReceiver() {
        try {
            smsReceiver = SmsReceiverService()
            // Each message delivered by the receiver is written straight into the code input.
            smsReceiver!!.setSmsListener { msg ->
                binding.inputConfirmationCode.setText(msg)
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The five-argument registerReceiver overload with flags only exists from API 26, so
            // older versions use the overload without flags. In both cases senders must hold
            // SmsRetriever.SEND_PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    smsReceiver!!,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(smsReceiver!!, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            val client = SmsRetriever.getClient(this)

            // The success and failure listeners are empty, and any exception is caught silently,
            // so a failed setup just leaves the code for manual entry.
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        } catch (s: Exception) {
        }
    }


    override fun setSmsCode(code: String) {
        binding.inputConfirmationCode.setText(code)
    }

    override fun setMessage(sendTo: String) {
        binding.textMessage.text = getString(R.string.confirmation_code_has_been_sent_to, sendTo)
    }

    /**
     * When the timer elapses, the current text is sent again with elapsed set to true, so the
     * presenter can react even without a keystroke.
     */
    override fun initConfirmationCodeTimer() {
        binding.inputConfirmationCode.initTimerInput(object : IpakTimerInput.IpakInputTimerListener {
            override fun onElapsed() {
                mPresenter.onCodeTextChanged(binding.inputConfirmationCode.getText(), true)
            }
        })
    }

    override fun enableSendAgainButton(enabled: Boolean) {
        // Sets the label before the enabled state, and enableNextButton does the same with the
        // "next" label.
        binding.buttonNext.text = getString(R.string.send_code_again)
        binding.buttonNext.enable(enabled)
    }

    override fun enableNextButton(enabled: Boolean) {
        binding.buttonNext.text = getString(R.string.next)
        binding.buttonNext.enable(enabled)
    }

    override fun setNextButtonInProgress(inProgress: Boolean) {
        binding.buttonNext.setInProgress(inProgress)
    }

    override fun openFastLoginSettingsScreen() {
        val intent = Intent(this, PinCodeActivity::class.java)
            .putExtra("fast_auth_mode", "set")
        // FLAG_ACTIVITY_NEW_TASK is set on the PIN screen intent, which is opened in "set" mode.
        // This activity is not finished here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the input timer before releasing the SMS receiver.
        disposeTimer()
        smsReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun blockingEnabled(): Boolean = false
    /**
     * Called through SMSReceiverListener, and has the same effect as setSmsCode.
     */
    override fun otpReceived(messageText: String) {
        binding.inputConfirmationCode.setText(messageText)
    }

    override fun passwordSuccessfullyChanged() {
        // The dialog cannot be cancelled, so its only button is the way out, and that button
        // always ends in logout().
        successDialog = IpakDialog.Builder()
            .setCancelable(false)
            .setTitle(R.string.success)
            .setMessage(R.string.your_password_has_been_successfully_changed)
            .setPositiveButton(DialogButton(
                null,
                getString(R.string.yes),
                DialogButtonType.CLICK,
                object : DialogClickListener {
                    override fun onClick(result: Any) {
                        successDialog?.dismiss()
                        logout()
                    }
                }
            ))
            .show(supportFragmentManager)
    }

    override fun showRegistrationSuccessfulDialog() {
        // The registration analytics event is tracked before the dialog appears, whether or not
        // the user then taps OK.
        analyticsManager.trackEvent(AnalyticsManager.Event.CompleteRegistration)
        mRegisterSuccessDialog = IpakDialog.Builder()
            .setCancelable(false)
            .setTitle(R.string.success)
            .setMessage(R.string.you_have_been_registered_successfully)
            .setPositiveButton(DialogButton(
                null,
                getString(R.string.ok),
                DialogButtonType.CLICK,
                object : DialogClickListener {
                    override fun onClick(result: Any) {
                        mRegisterSuccessDialog?.dismiss()
                        logout()
                    }
                }
            ))
            .show(supportFragmentManager)

    }

    override fun clearInput() {
        binding.inputConfirmationCode.setText("")
    }

    override fun disposeTimer() {
        binding.inputConfirmationCode.disposeTimer()
    }

    override fun fullscreenEnabled(): Boolean = true
}
