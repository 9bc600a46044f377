/*
 * Runs the screen where the user types an SMS code to confirm an international transfer, refund,
 * transfer change or Western Union receive. When the view is created, the fragment hands the view
 * model every id it has, and each may be null. The view model then requests a code, and its six
 * result flows drive the loader, the activity's requesting flag and navigation. An SMS Retriever
 * broadcast or a manual entry fills the input. Once the input is full, the next button is enabled
 * and sends the code through onConfirmClick. Errors whose cause message is "111", "112", "113" or
 * "114" open a retry dialog instead of the activity's failure handling, and popToRequiredScreen
 * then chooses a back-stack destination from the code and the answer.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.dravilor.app.databinding.KoronaPayConfirmFragmentBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.helpers.IpakSpannableString
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.service.sms.SMSReceiverListener
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.view.sms.IsFilledListener
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * Implements SMSReceiverListener, so otpReceived can put a delivered code straight into the input
 * view.
 */
class ConfirmFragment : InternationalPaymentsBaseFragment(R.layout.korona_pay_confirm_fragment), SMSReceiverListener {

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Kept in a field so a previous receiver can be unregistered before a new one is registered,
     * and again in onDestroy.
     */
    private var smsReceiver: SmsReceiverService? = null

    private val binding by viewBinding(KoronaPayConfirmFragmentBinding::bind)

    internal val koronaPayConfirmViewModel by viewModels<ConfirmViewModel> { viewModelFactory }
    /**
     * Read from the "modifyItem" argument. Only its id goes to viewCreated, while the whole object
     * goes to onConfirmClick.
     */
    private var modifyDataItem: WesternUnionModifyDataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before textUtil and resUtil are first used in onViewCreated.
        Injector.appComponent.inject(this@ConfirmFragment)
        // The transfer type is set in onCreate, so it is already in place when onViewCreated calls
        // viewCreated and the first request goes out.
        koronaPayConfirmViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
        // The confirm type is set only when the argument exists. The same argument later decides
        // the is_refund flag passed to the success screen.
        arguments?.getString("sms_confirm_type")?.let { confirmType ->
            koronaPayConfirmViewModel.setConfirmType(confirmType)
        }
        // The safe cast gives null instead of throwing when the argument is missing or of another
        // type.
        modifyDataItem = arguments?.getSerializable("modifyItem") as? WesternUnionModifyDataItem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        loadCollect()
        registerSmsReceiver()
        // The button starts disabled. The IsFilledListener set up in loadViews enables it only
        // once every code cell is filled.
        binding.nextButton.isEnabled = false
        // Any of these four ids may be null. The view model picks the pre-confirm request from
        // whichever ones are present.
        koronaPayConfirmViewModel.viewCreated(
            refundItemId = arguments?.getString("history_id"),
            modifyItemId = modifyDataItem?.id,
            koronaPayTransferId = koronaPayMainViewModel.koronaPayTransferDataItem?.id,
            westernTransferIdForReceive = arguments?.getString("western_union_received_transfer_id")
        )
    }

    /**
     * Callback from SMSReceiverListener. It writes the whole message text into the code input,
     * just like the receiver's own listener below.
     */
    override fun otpReceived(messageText: String) {
        binding.smsInputTextView.setText(messageText)
    }

    private fun registerSmsReceiver() {
        try {
            // Unregistering the old receiver first keeps repeated calls from leaving several
            // receivers registered on the activity.
            smsReceiver?.let { activity?.unregisterReceiver(it) }
            smsReceiver = SmsReceiverService()
            smsReceiver?.setSmsListener {
                binding.smsInputTextView.setText(it)
            }

            val intentFilter = IntentFilter()
            // This is the broadcast action the Play Services SMS Retriever sends when a matching
            // message arrives.
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

            // From API 26 the overload with RECEIVER_EXPORTED is used, so the system broadcast can
            // reach the receiver. SEND_PERMISSION accepts broadcasts only from senders that hold
            // that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
            } else {
                activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            // startSmsRetriever tells Play Services to watch for a matching SMS, whose text is
            // then delivered to the receiver registered above.
            val client: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())
            val task: Task<Void> = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        } catch (e: Exception) {

        }
    }

    /**
     * Every collector runs in the view lifecycle scope, so it stops when the view is destroyed.
     * Each follows one pattern: Loading shows the loader and marks the activity as requesting,
     * Success hides the loader and does its own step, and most paths end with setReadyState so the
     * state returns to Ready.
     */
    private fun loadCollect() = with(binding) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Result of the code request for transfer and refund flows. Success shows where the
            // code went, with an empty string passed when sendTo is null, and starts the resend
            // timer.
            koronaPayConfirmViewModel.preConfirmState.collect {
                when (it) {
                    is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                    }
                    is ResultHandlerState.Success -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                        smsInfoTextView.text = getString(
                            R.string.confirmation_code_has_been_sent_to,
                            textUtil.getSentToText(it.response.data?.sendTo.orEmpty())
                        )
                        binding.smsInputTextView.startTimer()
                        showLoader(false)
                        koronaPayConfirmViewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        // Codes "111" and "112" go to the retry dialog and skip setReadyState and
                        // hiding the loader, because the dialog's buttons then pop the back stack.
                        if (it.throwable.cause?.message == "111") {
                            showTimeOutDialog(it.throwable)
                        } else if (it.throwable.cause?.message == "112") {
                            showTimeOutDialog(it.throwable)
                        } else {
                            (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                            showLoader(false)
                            koronaPayConfirmViewModel.setReadyState()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Result of submitting the code. Success navigates to the success screen with the oid,
            // and is_refund is true only when sms_confirm_type equals "refund_transfer". When data
            // is null there is no navigation, but the state is still reset.
            koronaPayConfirmViewModel.confirmState.collect {
                when (it) {
                    is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                        showLoader(false)
                        it.response.data?.let {
                            findNavController().navigate(
                                R.id.action_koronaPayConfirmFragment_to_koronaPaySuccessFragment, bundleOf(
                                    "oid" to it.oid,
                                    "is_refund" to (arguments?.getString("sms_confirm_type") == "refund_transfer"),
                                )
                            )
                        }
                        koronaPayConfirmViewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        if (it.throwable.cause?.message == "111") {
                            showTimeOutDialog(it.throwable)
                        } else if (it.throwable.cause?.message == "112") {
                            showTimeOutDialog(it.throwable)
                        } else {
                            showLoader(false)
                            (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                            koronaPayConfirmViewModel.setReadyState()
                        }
                    }
                }
            }
        }
        // This state is nullable, and null is treated the same as Ready. Here only code "113"
        // leads to the retry dialog.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            koronaPayConfirmViewModel.modifyPreConfirmState.collect {
                (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                when (it) {
                    null, is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                        smsInfoTextView.text = getString(
                            R.string.confirmation_code_has_been_sent_to,
                            textUtil.getSentToText(it.response.data?.sendTo.orEmpty())
                        )
                        binding.smsInputTextView.startTimer()
                        showLoader(false)
                        koronaPayConfirmViewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        if (it.throwable.cause?.message == "113") {
                            showTimeOutDialog(it.throwable)
                        } else {
                            (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                            showLoader(false)
                            koronaPayConfirmViewModel.setReadyState()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayConfirmViewModel.modifyConfirmState.collect {
                (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                when (it) {
                    null, is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                    }
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        // Sets a flag on the shared main view model that a transfer was updated,
                        // before the screen leaves this flow.
                        koronaPayMainViewModel.setTransferUpdate(true)
                        koronaPayConfirmViewModel.setReadyState()
                        // Pops back to the history tab when it is on the back stack.
                        // getBackStackEntry throws when that destination is absent, so the catch
                        // falls back to westernUnionFragment2.
                        try {
                            findNavController().popBackStack(
                                findNavController().getBackStackEntry(R.id.westernUnionHistoryTabFragment2).destination.id,
                                false
                            )
                        } catch (e: Exception) {
                            findNavController().popBackStack(R.id.westernUnionFragment2, false)
                        }

                    }
                    is ResultHandlerState.Error -> {
                        if (it.throwable.cause?.message == "113") {
                            showTimeOutDialog(it.throwable)
                        } else {
                            (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                            showLoader(false)
                            koronaPayConfirmViewModel.setReadyState()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Code request for receiving a Western Union transfer. Code "114" is the one that
            // opens the retry dialog.
            koronaPayConfirmViewModel.westernReceivePreConfirmState.collect {
                (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                when (it) {
                    is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                        smsInfoTextView.text = getString(
                            R.string.confirmation_code_has_been_sent_to,
                            textUtil.getSentToText(it.response.data?.sendTo.orEmpty())
                        )
                        binding.smsInputTextView.startTimer()
                        showLoader(false)
                        koronaPayConfirmViewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        if (it.throwable.cause?.message == "114") {
                            showTimeOutDialog(it.throwable)
                        } else {
                            (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                            showLoader(false)
                            koronaPayConfirmViewModel.setReadyState()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Result of confirming a Western Union receive. Success leads to the western graph and
            // does not go through the success fragment.
            koronaPayConfirmViewModel.westernReceiveConfirmState.collect {
                (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                when (it) {
                    is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                    }
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        koronaPayConfirmViewModel.setReadyState()

                        // The action is looked up on the current destination first and then on the
                        // graph, so it is found either way.
                        val navgraph = findNavController().currentDestination?.getAction(R.id.action_koronaPayConfirmFragment_to_western_navgraph)
                            ?: findNavController().graph.getAction(R.id.action_koronaPayConfirmFragment_to_western_navgraph)

                        navgraph?.let {
                            // Navigates only when the action exists and the screen is not already
                            // at its target. This keeps the same success state from stacking the
                            // destination twice.
                            if(findNavController().currentDestination?.id != navgraph.destinationId) {
                                findNavController().navigate(navgraph.destinationId, bundleOf("navigate_to_success_page" to true))
                            }
                        }
                    }
                    is ResultHandlerState.Error -> {
                        // Every receive error is sent to analytics before the branch, including
                        // errors that lead to the timeout dialog.
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.WesternUnionReceiveError,
                            hashMapOf("message" to it.throwable.message.toString())
                        )
                        if (it.throwable.cause?.message == "114") {
                            showTimeOutDialog(it.throwable)
                        } else {
                            (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                            showLoader(false)
                            koronaPayConfirmViewModel.setReadyState()
                        }
                    }
                }
            }
        }
        // The view model decides the button label, so it can differ between confirm types.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            koronaPayConfirmViewModel.confirmButtonTextState.collect {
                binding.nextButton.setButtonText(it)
            }
        }
    }

    private fun loadViews() {
        binding.apply {
            // Western Union flows hide the terms text and center the progress bar and the info
            // text.
            if (koronaPayMainViewModel.isWesternUnion()) {
                termsAndConditionsTextView.gone()
                smsInputTextView.moveProgressBarToCenter()
                smsInfoTextView.gravity = Gravity.CENTER_HORIZONTAL
            }

            smsInputTextView.setIsFilledListener(object : IsFilledListener {
                override fun isFilled(filled: Boolean) {
                    if (filled) nextButton.enable() else nextButton.disable()
                }
            })
            // Resend clears the entered code and repeats the same viewCreated call, so the view
            // model issues a fresh code request for the same ids.
            smsInputTextView.setResendClickListener {
                smsInputTextView.clearInputs()
                koronaPayConfirmViewModel.viewCreated(
                    refundItemId = arguments?.getString("history_id"),
                    modifyItemId = modifyDataItem?.id,
                    koronaPayTransferId = koronaPayMainViewModel.koronaPayTransferDataItem?.id,
                    westernTransferIdForReceive = arguments?.getString("western_union_received_transfer_id")
                )
            }
            // The keyboard is hidden before confirming. modifyItemId here receives the whole
            // modifyDataItem, not its id.
            nextButton.setOnClickListener {
                activity?.hideKeyboard()
                koronaPayConfirmViewModel.onConfirmClick(
                    smsCode = smsInputTextView.filledText,
                    refundItemId = arguments?.getString("history_id"),
                    modifyItemId = modifyDataItem,
                    koronaPayTransferItemId = koronaPayMainViewModel.koronaPayTransferDataItem?.id,
                    westernTransferIdForReceive = arguments?.getString("western_union_received_transfer_id")
                )
            }
        }
        setUpTermsAndConditionsText()
    }

    /**
     * Builds the terms sentence with one clickable span in the in_done color. Tapping it opens the
     * terms URL from limitInfo offers, which may be null.
     */
    private fun setUpTermsAndConditionsText() {
        val spannableString = getString(R.string.zk_terms_and_conditions_text)
        val color = resUtil.getColor(resources, R.color.in_done)
        val spannableStringList: List<IpakSpannableString> = listOf(
            IpakSpannableString(spannableString, color, true) {
                requireContext().startActivityToOpenUrlInBrowser(
                    koronaPayMainViewModel.limitInfo?.offers?.terms
                )
            }
        )
        binding.termsAndConditionsTextView.text = textUtil.getSpannedString(
            getString(R.string.zk_sms_confirm_text),
            spannableStringList
        )
        // Without LinkMovementMethod the TextView would not send taps to the clickable span.
        binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Stored so the button listeners built inside the builder can dismiss the same dialog.
     */
    private var mTimeOutDialog: IpakDialog2? = null

    /**
     * Yes calls popToRequiredScreen with isRetry true and No with isRetry false, and both dismiss
     * the dialog first. The throwable is captured so its cause code picks the target.
     */
    internal fun showTimeOutDialog(throwable: Throwable) {
        mTimeOutDialog = IpakDialog2.Builder()
            .setMessage(getString(R.string.transaction_time_is_passed_do_you_want_to_retry))
            .setPositiveButton(
                DialogButton(text = getString(R.string.yes),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mTimeOutDialog?.dismiss()
                            popToRequiredScreen(throwable, true)
                        }
                    })
            )
            .setNegativeButton(DialogButton(text = getString(R.string.no),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        mTimeOutDialog?.dismiss()
                        popToRequiredScreen(throwable, false)
                    }
                })
            ).show(childFragmentManager)
    }

    /**
     * Maps the cause code and the answer to a back-stack destination, then pops to it with
     * inclusive false, so that destination stays on top. Example: "112" with Yes pops to
     * koronaPayHistoryInfoFragment, and with No to westernUnionHistoryTabFragment2. "113" maps the
     * same way. An unknown code leaves destination null and nothing happens.
     */
    private fun popToRequiredScreen(throwable: Throwable, isRetry: Boolean) {
        try {
            var destination: Int? = null
            when (throwable.cause?.message) {
                "111" -> {
                    if (isRetry) {
                        // Before a retry pop, a Bundle wrapping the same key set to true is stored
                        // in the recipient info entry's savedStateHandle, so the entry holds the
                        // flag when it returns to the top.
                        findNavController().getBackStackEntry(R.id.westernUnionRecipientInfoFragment).savedStateHandle["is_transfer_session_time_out"] =
                            bundleOf("is_transfer_session_time_out" to true)
                        destination =
                            findNavController().getBackStackEntry(R.id.westernUnionRecipientInfoFragment).destination.id
                    } else {
                        // Code "111" answered No, like "114" answered No, returns to
                        // westernUnionFragment2.
                        destination = findNavController().getBackStackEntry(R.id.westernUnionFragment2).destination.id
                    }
                }
                "112" -> {
                    if (isRetry) {
                        destination = findNavController().getBackStackEntry(R.id.koronaPayHistoryInfoFragment).destination.id
                    } else {
                        destination = findNavController().getBackStackEntry(R.id.westernUnionHistoryTabFragment2).destination.id
                    }
                }
                "113" -> {
                    if (isRetry) {
                        destination = findNavController().getBackStackEntry(R.id.koronaPayHistoryInfoFragment).destination.id
                    } else {
                        destination = findNavController().getBackStackEntry(R.id.westernUnionHistoryTabFragment2).destination.id
                    }
                }
                "114" -> {
                    if (isRetry) {
                        // Code "114" answered Yes returns to westernUnionReceiveFragment.
                        destination = findNavController().getBackStackEntry(R.id.westernUnionReceiveFragment).destination.id
                    } else {
                        destination = findNavController().getBackStackEntry(R.id.westernUnionFragment2).destination.id
                    }
                }
            }
            destination?.let {
                findNavController().popBackStack(it, false)
            }
        } catch (e: Exception) {
            (requireActivity() as InternationalPaymentsActivity).handleFailure(throwable)
        }
    }

    /**
     * The receiver was registered on the activity, so it is removed here when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsReceiver?.let {
            activity?.unregisterReceiver(it)
        }
    }
}
