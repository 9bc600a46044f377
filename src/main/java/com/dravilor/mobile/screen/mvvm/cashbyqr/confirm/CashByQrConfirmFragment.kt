/*
 * Runs the confirmation step of a cash-by-QR transfer in one of two modes, chosen by the
 * "confirm_type" argument. In "code_cofirm" mode it asks for an SMS code to be sent, listens for
 * it with SMS Retriever and confirms the transfer when the button is pressed. In "otp_confirm"
 * mode it submits the OTP as soon as the input is full, and after a 15-second timer it offers a
 * way to report a missing code. Requests go through CashByQrConfirmViewModel using transferId from
 * the shared cashByQrMainViewModel. Results come back on state flows collected in loadCollect,
 * which toggle the loader and button, navigate, or pass errors to CashByQrActivity.handleFailure.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.content.IntentFilter
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.dravilor.app.databinding.FragmentCashByQrConfirmBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment
import com.dravilor.mobile.service.sms.SMSReceiverListener
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.view.sms.IsFilledListener
import com.dravilor.mobile.view.sms.TimeOutListener

/**
 * Implements SMSReceiverListener so that otpReceived can write a received message text straight
 * into the code input.
 */
class CashByQrConfirmFragment : CashByQrBaseFragment(R.layout.fragment_cash_by_qr_confirm), SMSReceiverListener {

    private val binding: FragmentCashByQrConfirmBinding by viewBinding(FragmentCashByQrConfirmBinding::bind)

    /**
     * The delegate resolves lazily on first access, which happens after onCreate has run inject
     * and supplied the factory.
     */
    internal val cashByQrConfirmViewModel: CashByQrConfirmViewModel by viewModels { viewModelFactory }

    /**
     * Kept so an earlier registration can be removed before a new one and again in onDestroy; it
     * stays null in OTP mode.
     */
    private var smsReceiver: SmsReceiverService? = null
    /**
     * Compared only against the literals "code_cofirm" and "otp_confirm". Any other value,
     * including null from a missing key, turns off both mode-specific branches.
     */
    var confirmType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before the first access to either view model, which first occurs
        // in onViewCreated.
        Injector.appComponent.inject(this)

        arguments?.let {
            confirmType = it.getString("confirm_type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadViews()

        loadCollect()

        // The receiver is registered before preConfirmTransfer is requested, so it is already
        // listening when a code can arrive.
        if (confirmType == "code_cofirm") {
            registerSmsReceiver()

            // Balance parameters are passed on only when the argument has that exact type;
            // otherwise nothing is set.
            val updateBalanceParams = arguments?.getSerializable("total_amount")
            if (updateBalanceParams is UpdateLocalBalanceUseCaseParam) {
                cashByQrConfirmViewModel.setUpdateBalanceParams(updateBalanceParams)
            }
            cashByQrConfirmViewModel.preConfirmTransfer(cashByQrMainViewModel.transferId)
        }
        if (confirmType == "otp_confirm") {
            // In OTP mode, back shows the exit dialog instead of popping the screen. The callback
            // is tied to viewLifecycleOwner, so it is removed together with the view.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (requireActivity() as CashByQrActivity).showExitDialog(cashByQrMainViewModel.transferId)
                }

            })
        }
    }

    private fun loadCollect() {
        // launchWhenStarted suspends collection while the view is below STARTED. Every handler
        // here calls setReadyState after Success or Error.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashByQrConfirmViewModel.preConfirmTransfer.collect {
                when (it) {
                    is ResultHandlerState.Loading -> {
                        binding.confirmButton.disable()
                        binding.loader?.show(true)
                    }
                    is ResultHandlerState.Success -> {
                        // The response data may be null; sendTo then falls back to an empty string
                        // before mTextUtil formats it.
                        val data = it.response.data
                        with(binding) {
                            smsInfoTextView.text =
                                getString(R.string.confirmation_code_has_been_sent_to, mTextUtil.getSentToText(
                                    data?.sendTo.orEmpty()
                                ))

                            // The resend timer starts only once the code request has succeeded,
                            // including requests made through the resend link.
                            smsInputTextView.startTimer()

                            cashByQrConfirmViewModel.setReadyState()

                            binding.loader?.show(false)
                        }
                    }
                    is ResultHandlerState.Error -> {
                        (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                        // Unlike the other error branches, this one does not re-enable the button;
                        // the fill listener enables it later.
                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Ready -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashByQrConfirmViewModel.confirmTransferState.collect {
                when (it) {
                    is ResultHandlerState.Loading -> {
                        binding.confirmButton.disable()
                        binding.loader?.show(true)
                    }
                    is ResultHandlerState.Success -> {
                        // The timer is stopped before leaving for the success screen.
                        binding.smsInputTextView.stopTimer()
                        findNavController().navigate(R.id.action_cashByQrConfirmFragment_to_cashByQrSuccessFragment)
                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Error -> {
                        (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                        binding.confirmButton.enable()

                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Ready -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashByQrConfirmViewModel.otpState.collect {
                when (it) {
                    is ResultHandlerState.Loading -> {
                        binding.confirmButton.disable()
                        binding.loader?.show(true)
                    }
                    is ResultHandlerState.Success -> {
                        // The OTP response data goes to the calculate screen under the key
                        // "cash_by_qr_amouns_item".
                        val bundle = bundleOf("cash_by_qr_amouns_item" to it.response.data)
                        findNavController().navigate(
                            R.id.action_cashByQrConfirmFragment_to_cashByQrCalculateFragment,
                            bundle
                        )
                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Error -> {
                        (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                        binding.confirmButton.enable()

                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Ready -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashByQrConfirmViewModel.otpErrorState.collect {
                when (it) {
                    is ResultHandlerState.Loading -> {
                        binding.confirmButton.disable()
                        binding.loader?.show(true)
                    }
                    is ResultHandlerState.Success -> {
                        val navController = findNavController()
                        // A successful problem report returns to the previous destination instead
                        // of going forward.
                        navController.popBackStack()

                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Error -> {
                        (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                        binding.confirmButton.enable()

                        cashByQrConfirmViewModel.setReadyState()

                        binding.loader?.show(false)
                    }
                    is ResultHandlerState.Ready -> Unit
                }
            }
        }

        // Uses launchWhenCreated rather than Started, so cancel results are handled while the view
        // is only CREATED. The flow is nullable, and null is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            cashByQrMainViewModel.cancelState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Loading -> {
                        binding.confirmButton.disable()
                        binding.loader?.show(true)
                    }
                    is ResultHandlerState.Success -> {
                        binding.loader?.show(false)
                        // A successful cancel closes the whole activity.
                        activity?.finish()
                    }
                    is ResultHandlerState.Error -> {
                        binding.loader?.show(false)

                        cashByQrMainViewModel.setReadyState()

                        // The code is read from the message of the cause, not from the throwable
                        // itself.
                        val error = it.throwable.cause

                        // The nullable String equals returns false for null. A cause message of
                        // "120" closes the activity without an error; a null cause or any other
                        // message goes to handleFailure.
                        if (error?.message.equals("120")) {
                            activity?.finish()
                        } else {
                            (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                        }
                    }
                    is ResultHandlerState.Ready -> Unit
                }
            }
        }
    }

    private fun loadViews() {
        with(binding) {
            if (confirmType == "otp_confirm") {
                // The number of input cells comes from otpSize on the shared view model.
                smsInputTextView.setInputCount(cashByQrMainViewModel.otpSize)
                notHaveOtpText.visible()

                smsInputTextView.showReceiverNewCodeText(false)
                smsInputTextView.moveProgressBarToCenter()
                // 15000 ms, so the problem link becomes active 15 seconds after the screen opens.
                smsInputTextView.setTimeDuration(15000L)
                smsInputTextView.startTimer()

                smsInputTextView.setTimeOutListener(object : TimeOutListener {
                    // The isTimeOut argument is ignored. Until this callback fires the label has
                    // no click listener; after it, a tap sends the label's own text with
                    // transferId.
                    override fun onTimeOut(isTimeOut: Boolean) {
                        notHaveOtpText.setTextColor(resources.getColor(R.color.textColorGreen))
                        notHaveOtpText.setOnClickListener {
                            cashByQrConfirmViewModel.sendOtpProblem(
                                notHaveOtpText.text.toString(),
                                cashByQrMainViewModel.transferId
                            )
                        }
                    }
                })
            }

            // A full input enables the button. In OTP mode it also hides the keyboard and submits
            // at once, while code mode waits for the button.
            smsInputTextView.setIsFilledListener(object : IsFilledListener {
                override fun isFilled(isFilled: Boolean) {
                    if (isFilled) {
                        confirmButton.enable()
                        if (confirmType == "otp_confirm") {
                            activity?.hideKeyboard()
                            cashByQrConfirmViewModel.confirmOtp(
                                smsInputTextView.filledText,
                                cashByQrMainViewModel.transferId
                            )
                        }
                    } else {
                        confirmButton.disable()
                    }
                }
            })

            // Requests a fresh code. The result arrives on the preConfirmTransfer flow, which
            // restarts the timer on success.
            smsInputTextView.setResendClickListener {
                cashByQrConfirmViewModel.preConfirmTransfer(cashByQrMainViewModel.transferId)
            }

            // Taps do nothing until the input is full. Every mode other than "code_cofirm" goes to
            // confirmOtp.
            confirmButton.setOnClickListener {
                if (smsInputTextView.isFilled) {
                    if (confirmType == "code_cofirm") {
                        cashByQrConfirmViewModel.confirmTransfer(
                            smsInputTextView.filledText,
                            cashByQrMainViewModel.transferId
                        )
                    } else {
                        cashByQrConfirmViewModel.confirmOtp(
                            smsInputTextView.filledText,
                            cashByQrMainViewModel.transferId
                        )
                    }
                }
            }
        }
    }

    override fun otpReceived(messageText: String) {
        // Writes the message text unchanged into the input, as the SMS listener in
        // registerSmsReceiver also does.
        binding.smsInputTextView.setText(messageText)
    }

    private fun registerSmsReceiver() {
        try {
            // Removing an existing receiver first keeps the same activity from holding two
            // registrations.
            smsReceiver?.let { activity?.unregisterReceiver(it) }
            smsReceiver = SmsReceiverService()

            smsReceiver?.setSmsListener {
                binding.smsInputTextView.setText(it)
            }

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

            // From API 26, the overload with RECEIVER_EXPORTED is used. In both branches
            // SEND_PERMISSION limits delivery to senders holding that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity?.registerReceiver(
                    smsReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }

            // startSmsRetriever begins the retrieval window whose broadcasts the receiver above
            // handles; its success and failure listeners take no action.
            val client: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())
            val smsTask = client.startSmsRetriever()
            smsTask.addOnSuccessListener {
            }

            smsTask.addOnFailureListener {
            }
        } catch (e: Exception) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs in the fragment's onDestroy, not onDestroyView; in OTP mode the receiver is null
        // and nothing is unregistered.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
    }
}
