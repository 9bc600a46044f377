/*
 * Handles states of the modify-transfer request for the recipient fragment. Like the create
 * collector, it hides the loader and clears the requesting flag on every emission, turning them
 * back on for Loading. On success it flags the transfer as updated and returns to the history tab,
 * and on error the activity handles the throwable. Both outcomes end with setModifyToReadyState.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import kotlinx.coroutines.flow.FlowCollector

class ModifyTransferCollector(
    val fragment: WesternUnionRecipientInfoFragment
) : FlowCollector<ResultHandlerState<WesternUnionModifyResponse>> {
    override suspend fun emit(state: ResultHandlerState<WesternUnionModifyResponse>) {
        fragment.showLoader(isShow = false)
        (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(false)
        when(state){
            is ResultHandlerState.Ready -> Unit
            is ResultHandlerState.Loading -> {
                fragment.showLoader(isShow = true)
                (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(true)
            }
            is ResultHandlerState.Success -> {
                fragment.koronaPayMainViewModel.setTransferUpdate(true)
                // With inclusive set to false, the history tab destination itself stays on the
                // back stack, and everything above it, this fragment included, is popped.
                fragment.findNavController().popBackStack(R.id.westernUnionHistoryTabFragment2, false)
                fragment.recipientInformationViewModel.setModifyToReadyState()
            }
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                fragment.recipientInformationViewModel.setModifyToReadyState()
            }
        }
    }

}
