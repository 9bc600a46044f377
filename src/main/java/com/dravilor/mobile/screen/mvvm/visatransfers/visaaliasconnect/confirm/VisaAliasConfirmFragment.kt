/*
 * Runs the SMS confirmation step of linking a Visa alias to a card: it shows where the code was
 * sent, fills the code in from an SMS retriever broadcast, and sends it for binding. In
 * onViewCreated it wires the input listeners, registers the receiver, starts collecting two
 * view-model states, and then shows the destination from the arguments. Resend calls preBindCard
 * and confirm calls bindCard; their results come back through preBindState and bindCardState. On a
 * successful bind, the returned name and phone go to the shared base view model before navigation.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.confirm

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dravilor.app.databinding.DialogConfirmationNewBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.service.sms.SMSReceiverListener
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.sms.IsFilledListener

import javax.inject.Inject

class VisaAliasConfirmFragment : VisaAliasBaseFragment(R.layout.dialog_confirmation_new), SMSReceiverListener {
    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Scoped to this fragment and built by viewModelFactory from the base fragment.
     */
    private val viewModel: VisaAliasViewModel by viewModels { viewModelFactory }

    private val binding: DialogConfirmationNewBinding by viewBinding(DialogConfirmationNewBinding::bind)

    /**
     * Kept so onDestroyView can unregister the same instance that was registered.
     */
    private var smsReceiver: SmsReceiverService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view exists, so textUtil is set by the time showSendTo needs
        // it.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        //initialize and register sms receiver
        registerSmsReceiver()

        loadCollect()

        //arguments
        val sendTo = arguments?.getString("sent_to")
        // The "sent_to" argument is optional; when it is absent, the destination text only appears
        // after a preBind success returns sendTo.
        sendTo?.let { showSendTo(it) }
    }

    private fun loadCollect() {
        // launchWhenStarted pauses collection below STARTED, and the view lifecycle scope ends it
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.preBindState.collect {
                when (it) {
                    // Null means no request has produced a state yet.
                    null -> Unit
                    is ResultHandlerState.Ready -> showLoader(false)
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        it.response.data?.sendTo?.let { showSendTo(it) }
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        handleError(it.throwable)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bindCardState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Ready -> showLoader(false)
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        // A Success with null data only hides the loader; the user stays on this
                        // screen.
                        if (it.response.data != null) {
                            // Name and phone are written before navigating, so they are already
                            // set when the next destination opens.
                            super.baseViewModel.apply {
                                fullName = it.response.data.fullName
                                phoneNumber = it.response.data.phone
                            }
                            findNavController().navigate(R.id.action_visaAliasConfirmFragment_to_visaAliasSuccessFragment)
                        }
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        handleError(it.throwable)
                    }
                }
            }
        }
    }

    private fun showSendTo(sendTo: String) {
        with(binding) {
            // The raw destination is formatted by textUtil before it is inserted into the
            // localized sentence.
            sentToTextView.text = getString(R.string.confirmation_code_has_been_sent_to, textUtil.getSentToText(sendTo))
            smsInputView.visible()

            // The timer restarts every time a destination is shown: once from the arguments and
            // again after each successful resend.
            smsInputView.startTimer()
            showLoader(false)
        }
    }

    private fun loadViews() {
        with(binding) {
            // The confirm button follows the input's filled state, so bindCard can only be sent
            // once every code cell is filled.
            smsInputView.setIsFilledListener(object : IsFilledListener {
                override fun isFilled(isFill: Boolean) {
                    if (isFill) confirmButton.enable()
                    else confirmButton.disable()
                }
            })
            // Resend clears the old code and requests a new one for the same selected card; the
            // reply arrives through preBindState.
            smsInputView.setResendClickListener {
                smsInputView.clearInputs()
                viewModel.preBindCard(super.baseViewModel.selectedCardId)
            }
            confirmButton.setOnClickListener {
                activity?.hideKeyboard()
                viewModel.bindCard(
                    super.baseViewModel.selectedCardId, binding.smsInputView.filledText
                )
            }
        }
    }

    /**
     * Both this callback and the receiver's lambda in registerSmsReceiver put the received text
     * into the code input.
     */
    override fun otpReceived(messageText: String) {
        binding.smsInputView.setText(messageText)
    }

    private fun registerSmsReceiver() {
        try {
            smsReceiver = SmsReceiverService()
            smsReceiver?.setSmsListener {
                binding.smsInputView.setText(it)
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // On API 26 and higher, the overload with an exported flag is used; SEND_PERMISSION
            // limits broadcasts to senders that hold that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity?.registerReceiver(
                    smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED
                )
            } else {
                activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            // startSmsRetriever begins waiting for a matching SMS; its result listeners are empty,
            // so a failure just leaves the code to be typed by hand.
            val client = SmsRetriever.getClient(requireActivity())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {}
            task.addOnFailureListener {}
        } catch (ex: Exception) {
        }
    }

    override fun onDestroyView() {
        // The receiver is unregistered from the activity it was registered on, and the field is
        // then cleared.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
        smsReceiver = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver?.let { activity?.unregisterReceiver(it) }
    }
}
