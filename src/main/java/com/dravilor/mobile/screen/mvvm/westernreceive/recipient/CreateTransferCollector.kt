/*
 * Reacts to each state of the create-transfer request on behalf of the recipient fragment. Every
 * emission first hides the loader and clears the activity's requesting flag, and Loading turns
 * both back on. Error hands the throwable to the activity. Success either shows the server's error
 * list or saves the transfer data and moves on to the transfer screen.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import kotlinx.coroutines.flow.FlowCollector

class CreateTransferCollector(
    val fragment: WesternUnionRecipientInfoFragment,
) : FlowCollector<ResultHandlerState<KoronaPayCreateTransferResponse>> {
    override suspend fun emit(state: ResultHandlerState<KoronaPayCreateTransferResponse>) {
        // Resetting here means Ready, Success and Error all leave the loader hidden without
        // repeating the reset in each branch.
        fragment.showLoader(isShow = false)
        (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(false)
        when (state) {
            is ResultHandlerState.Ready -> Unit
            is ResultHandlerState.Loading -> {
                fragment.showLoader(isShow = true)
                (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(true)
            }
            
            is ResultHandlerState.Success -> {
                try {
                    val errorDataItem = state.response.data?.errorDataItem
                    // A non-empty error list counts as failure even though the request succeeded.
                    // In that case the fragment stays put and readyState is not called.
                    if (errorDataItem != null && errorDataItem.isNotEmpty()) {
                        fragment.showErrors(errors = errorDataItem)
                    } else {
                        fragment.koronaPayMainViewModel.koronaPayTransferDataItem = state.response.data
                        fragment.recipientInformationViewModel.readyState()
                        fragment.findNavController()
                            .navigate(R.id.action_westernUnionRecipientInfoFragment_to_koronaPayTransferFragment)
                    }
                } catch (e: Exception) {
                    println(e.localizedMessage)
                }
            }
            
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                fragment.recipientInformationViewModel.readyState()
            }
        }
    }
}
