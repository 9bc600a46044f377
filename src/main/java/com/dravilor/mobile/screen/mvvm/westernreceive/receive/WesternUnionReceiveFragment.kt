/*
 * Shows the details of a found transfer and lets the user receive it once two agreement checkboxes
 * are both checked. onCreate reads the transfer from the arguments and asks the view model for its
 * detail rows. onViewCreated starts collectors on the view model's flows: one fills the list, two
 * keep the receive button in step with both checkbox states, and one reacts to the confirm
 * request's loading, success and error states. A checkbox becomes checked only when an "agreement"
 * bundle comes back through the back stack's saved state after its web page is shown.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.WesternUnionReceiveFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.ext.findAction
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.adapter.WUReceiveTransferDetailsAdapter
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.model.TransferDetailsRow
import com.aldavik.analytics.AnalyticsManager

class WesternUnionReceiveFragment :
    InternationalPaymentsBaseFragment(R.layout.western_union_receive_fragment) {

    private val binding by viewBinding(WesternUnionReceiveFragmentBinding::bind)

    private val receiveViewModel by viewModels<WesternUnionReceiveViewModel> { viewModelFactory }

    private var transferItem: SearchTransferDataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the key is missing or holds another type, and then no
        // details are requested.
        transferItem =
                arguments?.getSerializable("western_union_received_transfer") as? SearchTransferDataItem
        transferItem?.let {
            // This runs before the view exists, so the rows reach the screen later through
            // transferDetailsState, which loadCollect collects.
            receiveViewModel.showTransferDetails(it, koronaPayMainViewModel.sourceToReceiveWU)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCollect()
        setAction()
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. It logs the return event before popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveFindReturn)
                        findNavController().popBackStack()
                    }
                })
    }

    private fun loadCollect(): Unit = with(binding) {

        // Each collector runs in the view lifecycle scope, so it pauses while the view is below
        // CREATED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            receiveViewModel.transferDetailsState.collect {
                when (it) {
                    is ResultHandlerState.Success -> {
                        // The Success payload is used as the row list without a type check.
                        val items = it.response as List<TransferDetailsRow>
                        showDetails(items)
                    }
                    is ResultHandlerState.Error -> {
                        (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            receiveViewModel.firstCheckboxState.collect {
                checkbox.isChecked = it
                // The button is enabled only when both flags are true. Each collector reads the
                // other flow's current value, so either emission gives the same result. For
                // example, first true and second false keeps it disabled; a later second true
                // makes the second collector enable it.
                if (it && receiveViewModel.secondCheckboxState.value) {
                    receiveButton.enable()
                } else {
                    receiveButton.disable()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            receiveViewModel.secondCheckboxState.collect {
                checkbox2.isChecked = it
                if (it && receiveViewModel.firstCheckboxState.value) {
                    receiveButton.enable()
                } else {
                    receiveButton.disable()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            receiveViewModel.westernReceiveConfirmState.collect { state ->
                (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                when (state) {
                    is ResultHandlerState.Ready -> showLoader(false)
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                    }
                    is ResultHandlerState.Success -> {
                        receiveViewModel.setConfirmStateReady()
                        // findAction may return null, and then no navigation happens.
                        findAction(R.id.action_westernUnionReceiveFragment_to_westernUnionReceiveSuccessFragment)?.let {
                            findNavController().navigate(it.destinationId)
                        }
                    }
                    is ResultHandlerState.Error -> {
                        // A null message is logged as the text "null".
                        analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveError,
                                hashMapOf("message" to state.throwable.message.toString()))
                        receiveViewModel.setConfirmStateReady()
                        (activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                    }
                }
            }
        }
    }

    private fun setAction() {
        binding.apply {
            // Every change of the checked state is pushed to the view model: taps, the collector's
            // writes and the agreement result alike.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                receiveViewModel.setFirstCheckbox(isChecked)
            }

            // The click listener runs after the tap has toggled the box. A tap that checks it
            // unchecks it again at once and opens the terms page, tagged "agreement1" so the
            // result names this box. A tap that unchecks leaves it unchecked.
            checkbox.setOnClickListener {
                if (checkbox.isChecked) {
                    checkbox.isChecked = false
                    val url = koronaPayMainViewModel.limitInfo?.offers?.terms
                    findNavController().navigate(R.id.action_global_webViewFragment, bundleOf("url" to url, "western_agreement_type" to "agreement1"))
                }
            }

            checkbox2.setOnCheckedChangeListener { _, isChecked ->
                receiveViewModel.setSecondCheckbox(isChecked)
            }

            checkbox2.setOnClickListener {
                if (checkbox2.isChecked) {
                    checkbox2.isChecked = false
                    // Same flow as the first box, but with the privacy page and "agreement2".
                    val url = koronaPayMainViewModel.limitInfo?.offers?.privacy
                    findNavController().navigate(R.id.action_global_webViewFragment, bundleOf("url" to url, "western_agreement_type" to "agreement2"))
                }
            }

            receiveButton.setOnClickListener {
                // If mustConfirm is true, the id goes as a string to the SMS confirm screen.
                // Otherwise the receive is confirmed here, and the outcome arrives through
                // westernReceiveConfirmState.
                if (transferItem?.mustConfirm == true) {
                    findNavController().navigate(
                            R.id.action_global_koronaPayConfirmFragment,
                            bundleOf("sms_confirm_type" to "receive_wu_transfer",
                                    "western_union_received_transfer_id" to transferItem?.id.toString()))
                } else {
                    receiveViewModel.confirmWesternTransferReceive(
                            transferItem?.id.toString())
                }
            }

            // The web page's result is read from the current back stack entry under "agreement".
            // "agreement1" checks the first box and "agreement2" the second; other values are
            // ignored. Setting isChecked in code fires the change listener but not the click
            // listener, so the box stays checked.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("agreement")
                    ?.observe(viewLifecycleOwner) {
                        val agreementType = it.getString("western_agreement_type")
                        agreementType?.let { agreementName ->
                            when (agreementName) {
                                "agreement1" -> {
                                    binding.checkbox.isChecked = true
                                }
                                "agreement2" -> {
                                    binding.checkbox2.isChecked = true
                                }
                            }
                        }
                    }
        }
    }

    fun showDetails(rows: List<TransferDetailsRow>) {
        // A new adapter is built from the rows each time the details arrive.
        binding.recyclerView.adapter = WUReceiveTransferDetailsAdapter(rows)
        binding.recyclerView.setHasFixedSize(true)
    }

}
