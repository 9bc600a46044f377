/*
 * Applies polled transfer-status results to the history screen. When a status arrives that differs
 * from the stored one, it updates the history item, refreshes the adapter's status row, and
 * changes the visibility of the repeat layout and refund button. A "reversing" status also opens a
 * pop-up. Errors only return the history view model to its ready state.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.app.databinding.KoronaPayHistoryInfoFragmentBinding
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.KoronaPayTransferStatusResponse
import kotlinx.coroutines.flow.FlowCollector

class HistoryInfoStatusCollector(
    private val fragment: HistoryInfoFragment,
    private val binding: KoronaPayHistoryInfoFragmentBinding,
) : FlowCollector<ResultHandlerState<KoronaPayTransferStatusResponse>> {

    override suspend fun emit(state: ResultHandlerState<KoronaPayTransferStatusResponse>) {
        // The loader is hidden on every emission, so only Loading leaves it visible.
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                if (state.response.data != null) {
                    // The visibility changes below run only when the status changes. For example,
                    // a second "complete" result leaves the views as they are.
                    if (fragment.history?.state != state.response.data?.status) {
                        fragment.history?.state = state.response.data?.status
                        fragment.historyInfoAdapter?.changeStatus(fragment.koronaPayHistoryInfoViewModel.getStateItem(fragment.history))
                        // "accept" shows the repeat layout but leaves the refund button untouched.
                        // "canceled", "error", "complete" and "reversed" also hide the refund
                        // button. Any other status changes no views.
                        when (state.response.data?.status) {
                            "accept" -> {
                                binding.repeatLayout.visible()
                            }
                            "canceled", "error" -> {
                                binding.refundButton.gone()
                                binding.repeatLayout.visible()
                            }
                            "complete","reversed" -> {
                                binding.repeatLayout.visible()
                                binding.refundButton.gone()
                            }
                            else -> {
                            }
                        }
                    }

                    // This check sits outside the change check, so the pop-up opens on every
                    // Success that reports "reversing", even when the stored status already
                    // matches.
                    if (state.response.data?.status == "reversing") {
                        fragment.showPopUpDialog("reversing")
                    }
                }
            }
            is ResultHandlerState.Error -> {
                // Success and Loading never call setReadyState here. Only Error does.
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
            else -> {}
        }
    }
}
