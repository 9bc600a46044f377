/*
 * Runs the code-confirmation step of a transfer. On view creation it sends a pre-transfer request
 * built from the recipient, fee data and transfer-type URL held by vdMainViewModel, then collects
 * two state flows from its own view model. A successful pre-transfer either shows the code input
 * with a timer or, when no destination came back but a code did, confirms at once with that code.
 * A successful confirmation navigates to the success screen. An SMS Retriever receiver fills the
 * code input while the view exists, and isSentToEmpty decides whether closing an error dialog also
 * leaves the screen.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm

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
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectPreTransferDataItem
import com.dravilor.mobile.service.sms.SMSReceiverListener
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.sms.IsFilledListener
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

class VisaDirectConfirmTransferFragment :
    VisaDirectBaseFragment(R.layout.dialog_confirmation_new),
    SMSReceiverListener {

    /**
     * Created in registerSmsReceiver and cleared in onDestroyView, so null there means there is
     * nothing to unregister.
     */
    private var smsReceiver: SmsReceiverService? = null

    private val binding by viewBinding(DialogConfirmationNewBinding::bind)

    @Inject
    lateinit var textUtil: TextUtil

    // Set when no code was sent to the user; an error then leaves the screen
    private var isSentToEmpty = false

    private val viewModel: VisaDirectConfirmTransferViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the view exists, because handlePreTransfer reads textUtil
        // after the first pre-transfer succeeds.
        Injector.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        // The retriever is started before preTransfer asks for a code, so an SMS sent in reply can
        // already be caught.
        registerSmsReceiver()
        loadCollect()
        viewModel.preTransfer(
            vdMainViewModel.getRecipientDetails(),
            vdMainViewModel.getCalculateFeeDataItem(),
            vdMainViewModel.getTransferTypeUrl()
        )
    }

    private fun loadViews() {
        // The confirm button is enabled only while the input reports every field filled, and
        // disabled as soon as one is cleared.
        binding.smsInputView.setIsFilledListener(object : IsFilledListener {
            override fun isFilled(filled: Boolean) {
                if (filled) binding.confirmButton.enable()
                else binding.confirmButton.disable()
            }
        })
        binding.smsInputView.setResendClickListener {
            // Old digits are cleared, then the identical request is sent again to get a new code.
            binding.smsInputView.clearInputs()
            viewModel.preTransfer(
                vdMainViewModel.getRecipientDetails(),
                vdMainViewModel.getCalculateFeeDataItem(),
                vdMainViewModel.getTransferTypeUrl()
            )
        }
        binding.confirmButton.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.confirmTransfer(binding.smsInputView.filledText, vdMainViewModel.getTransferTypeUrl())
            // Counts as a card transfer when the phone number is null or empty, including when
            // recipient details are null.
            val isSentByCard = vdMainViewModel.getRecipientDetails()?.phoneNumber.isNullOrEmpty()
            // The checks apply in order: UnionPay wins over MoneySend, which wins over card or
            // phone. For example, a MoneySend transfer with no phone number logs
            // MsSendByCardConfirm.
            analyticsManager.trackEvent(
                if (vdMainViewModel.isUnionPay()) AnalyticsManager.Event.MeSendByCardConfirm
                else if (vdMainViewModel.isMoneySend()) AnalyticsManager.Event.MsSendByCardConfirm
                else if (isSentByCard) AnalyticsManager.Event.VdSendByCardConfirm
                else AnalyticsManager.Event.VdSendByPhoneConfirm
            )
        }
    }

    private fun loadCollect() {
        // Collection is bound to the view lifecycle and pauses below STARTED, so nothing touches
        // binding after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.preTransferState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Ready -> showLoader(false)
                    is ResultHandlerState.Loading -> {
                        // The input stays hidden while a code is being requested.
                        binding.smsInputView.gone()
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> it.response?.data?.let { it1 -> handlePreTransfer(it1) } ?: run {
                        binding.smsInputView.visible()
                        binding.smsInputView.startTimer()
                        showLoader(false)
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        // A failed pre-transfer leaves no code to enter, so closing the dialog
                        // pops back.
                        isSentToEmpty = true
                        showErrorDialog(it.throwable)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.confirmTransferState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Ready -> showLoader(false)
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        findNavController().navigate(R.id.action_visaDirectConfirmTransferFragment_to_visaDirectSuccessFragment)
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        // The user stays here to retry unless isSentToEmpty was set earlier, by
                        // auto-confirm or a failed pre-transfer.
                        showErrorDialog(it.throwable)
                    }
                }
            }
        }
    }

    private fun handlePreTransfer(item: VisaDirectPreTransferDataItem) {
        // No destination but a code was returned: confirm right away with it
        if (item.sendTo.isNullOrEmpty() && item.code != null) {
            // If this automatic confirmation fails, closing the error leaves the screen rather
            // than showing an empty input.
            isSentToEmpty = true
            viewModel.confirmTransfer(item.code, vdMainViewModel.getTransferTypeUrl())
        } else {
            // When sendTo is null and code is also null, this branch runs with an empty string
            // passed to getSentToText.
            binding.sentToTextView.text =
                getString(R.string.confirmation_code_has_been_sent_to, textUtil.getSentToText(item.sendTo.orEmpty()))
            binding.smsInputView.visible()
            binding.smsInputView.startTimer()
            showLoader(false)
        }
    }

    private var mErrorDialog: IpakDialog? = null

    private fun showErrorDialog(throwable: Throwable) {
        // The callback given to onError pops the back stack only when isSentToEmpty is true.
        onError(throwable) {
            if (isSentToEmpty) findNavController().popBackStack()
        }
    }

    private fun registerSmsReceiver() {
        try {
            smsReceiver = SmsReceiverService()
            smsReceiver?.setSmsListener {
                binding.smsInputView.setText(it)
            }

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // From API 26 the overload with flags is used, and RECEIVER_EXPORTED is passed. In
            // both branches SEND_PERMISSION accepts broadcasts only from senders holding that
            // permission.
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

            // The client is built from the host activity, so requireActivity throws if the
            // fragment is detached, and the catch below absorbs that.
            val client = SmsRetriever.getClient(requireActivity())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {}
            task.addOnFailureListener {}
        } catch (e: Exception) {
        }
    }

    /**
     * Does the same as the receiver's own listener and writes the received text into the code
     * input.
     */
    override fun otpReceived(messageText: String) {
        binding.smsInputView.setText(messageText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered through the activity it was registered on. Nulling the field afterwards
        // stops a second call from unregistering again.
        smsReceiver?.let {
            activity?.unregisterReceiver(it)
        }
        smsReceiver = null
    }
}
