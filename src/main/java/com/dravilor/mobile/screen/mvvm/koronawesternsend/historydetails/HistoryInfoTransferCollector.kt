/*
 * Handles the result of creating a transfer from the history detail screen. Every emission first
 * hides the loader, and only Loading shows it again. A Success marks a transfer update on the main
 * view model and pops this screen off the back stack. An Error goes to the activity, and the
 * history view model is reset to Ready.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.navigation.fragment.findNavController

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryInfoTransferCollector(

    private val fragment: HistoryInfoFragment

) : FlowCollector<ResultHandlerState<KoronaPayCreateTransferResponse>> {

    override suspend fun emit(value: ResultHandlerState<KoronaPayCreateTransferResponse>) {
        fragment.showLoader(false)

        when (value) {
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                // Raised before popBackStack, while this fragment's view models are still in
                // reach.
                fragment.koronaPayMainViewModel.setTransferUpdate(true)
                fragment.findNavController().popBackStack()
            }
            is ResultHandlerState.Error -> {
                (fragment.requireActivity() as InternationalPaymentsActivity).handleFailure(value.throwable)
                // Unlike the other states, Error is the only case that resets the view model here.
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
            else -> {}
        }
    }

}
