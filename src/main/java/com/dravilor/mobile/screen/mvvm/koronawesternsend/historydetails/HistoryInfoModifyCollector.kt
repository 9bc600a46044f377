/*
 * Handles the states of a request to modify a Western Union transfer from its history details.
 * Each emission first clears the loader and the activity's requesting flag. Loading sets both
 * again. Success stamps the result with the history id and opens the recipient-info screen in
 * modify mode. Error is passed to the activity. After Success or Error the history view model is
 * put into its modify state, so the screen can start another request.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import kotlinx.coroutines.flow.FlowCollector

class HistoryInfoModifyCollector(
    private val fragment: HistoryInfoFragment
) : FlowCollector<ResultHandlerState<WesternUnionModifyResponse>?> {

    override suspend fun emit(state: ResultHandlerState<WesternUnionModifyResponse>?) {
        fragment.showLoader(false)
        (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(false)
        when (state) {
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
                (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(true)
            }
            is ResultHandlerState.Success -> {
                // A Success with null data does nothing, so there is no navigation and no call to
                // setModifyState.
                state.response.data?.let {
                    // The result's id is replaced with the history item's id as text. If history
                    // is null this gives the string "null".
                    it .id = fragment.history?.id.toString()
                    fragment.findNavController()
                        .navigate(
                            R.id.action_koronaPayHistoryInfoFragment_to_westernUnionRecipientInfoFragment,
                            bundleOf(
                                "western_union_is_modify" to true,
                                "western_union_modify_item" to state.response.data
                            )
                        )
                    fragment.koronaPayHistoryInfoViewModel.setModifyState()
                }
            }
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                fragment.koronaPayHistoryInfoViewModel.setModifyState()
            }
            else -> {}
        }
    }
}
