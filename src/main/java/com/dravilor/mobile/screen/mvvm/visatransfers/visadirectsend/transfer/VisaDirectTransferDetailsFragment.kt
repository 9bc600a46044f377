/*
 * Shows the details of a pending transfer before confirmation, reading the transfer kind,
 * recipient and fee data from the shared vdMainViewModel. onCreate injects dependencies and logs
 * one analytics event picked from the transfer kind. onViewCreated asks this screen's own
 * viewModel to build the detail rows, fills in today's date and the confirm button, then collects
 * transferDetailsState into a TransferInfoAdapter list. Edit taps on rows come back through
 * editCallBack, which pops the back stack to the screen where that value was entered.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentVisaDirectTransferDetailsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.adapter.TransferInfoAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.EditType
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.util.DateTimeUtil
import com.aldavik.analytics.AnalyticsManager.Event

import javax.inject.Inject

class VisaDirectTransferDetailsFragment :
    VisaDirectBaseFragment(R.layout.fragment_visa_direct_transfer_details) {

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    private val binding by viewBinding(FragmentVisaDirectTransferDetailsBinding::bind)

    private val viewModel: VisaDirectTransferDetailsViewModel by viewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before loadViews reads dateTimeUtil, or the lateinit field throws.
        Injector.appComponent.inject(this)

        // No recipient phone number means the transfer goes by card
        val isPhone = vdMainViewModel.getRecipientDetails()?.phoneNumber.isNullOrEmpty()
        // Branches are checked in order, so a UnionPay transfer logs MeSendByCardCheck whatever
        // the phone number, and MoneySend wins over the phone check.
        analyticsManager.trackEvent(
            when {
                vdMainViewModel.isUnionPay() -> Event.MeSendByCardCheck
                vdMainViewModel.isMoneySend() -> Event.MsSendByCardCheck
                isPhone -> Event.VdSendByCardCheck
                else -> Event.VdSendByPhoneCheck
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The third argument is true for UnionPay or MoneySend transfers and false for all others.
        viewModel.getTransferDetails(
            vdMainViewModel.getRecipientDetails(),
            vdMainViewModel.getCalculateFeeDataItem(),
            vdMainViewModel.isUnionPay() || vdMainViewModel.isMoneySend()
        )

        loadViews()
        loadCollect()
    }

    private fun loadViews() {
        binding.dateText.setText(dateTimeUtil.formatTodaysDate())

        binding.confirmButton.setOnClickListener {
            findNavController().navigate(R.id.action_visaDirectTransferDetailsFragment_to_visaDirectConfirmTransferFragment)
        }
    }

    private fun loadCollect() {
        // Tied to the view lifecycle, so collection pauses while stopped and ends when the view is
        // destroyed, keeping binding access inside the view's lifetime.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.transferDetailsState.collect {
                // An empty list is ignored, so the previous adapter (or none) stays in place.
                if (it.isNotEmpty()) {
                    // Each non-empty emission builds a fresh adapter rather than updating the old
                    // one.
                    binding.transferInfoRecyclerView.adapter = TransferInfoAdapter(editCallBack).apply {
                        setListRows(it)
                    }
                    binding.transferInfoRecyclerView.setHasFixedSize(true)
                }
            }
        }
    }

    private val editCallBack: (EditType) -> Unit = {
        when (it) {
            EditType.FIO -> {
                // With inclusive false, the target destination stays on top after everything above
                // it is popped.
                if(vdMainViewModel.getRecipientDetails()?.pan!=null ){
                    findNavController().popBackStack(R.id.recipientInfoFragment, false)
                }else{
                    findNavController().popBackStack(R.id.visaAliasRecipientInfoFragment, false)
                }
            }
            // AMOUNT pops just this screen; any other EditType does nothing.
            EditType.AMOUNT -> findNavController().popBackStack()
            else -> {}
        }
    }
}
