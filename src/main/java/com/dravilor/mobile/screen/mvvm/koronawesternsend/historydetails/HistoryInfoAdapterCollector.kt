/*
 * Builds the history detail list from a stream of results. On each Success it creates a new
 * HistoryInfoAdapter from a mutable copy of the rows, the fragment's "history_item_type" argument
 * and the main view model's Western Union flag, then attaches it to the binding's list. Errors go
 * to the hosting activity, and other states are ignored.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.app.databinding.KoronaPayHistoryInfoFragmentBinding
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.adapter.HistoryInfoAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayHistoryInfo

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryInfoAdapterCollector(

    private val fragment: HistoryInfoFragment,

    private val binding: KoronaPayHistoryInfoFragmentBinding

) : FlowCollector<ResultHandlerState<List<KoronaPayHistoryInfo>>> {

    override suspend fun emit(value: ResultHandlerState<List<KoronaPayHistoryInfo>>) {
        when (value) {
            is ResultHandlerState.Success -> {
                // The adapter is replaced rather than updated on every Success. The item type is
                // null only when the fragment has no arguments bundle.
                fragment.historyInfoAdapter = HistoryInfoAdapter(
                    value.response.toMutableList(),
                    fragment.arguments?.getInt("history_item_type"),
                    fragment.koronaPayMainViewModel.isWesternUnion()
                )
                // Reads back the field just assigned, so the list shows the same instance the
                // fragment holds.
                binding.detailRecyclerView.adapter = fragment.historyInfoAdapter
            }
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(value.throwable)
            }
            else -> {}
        }
    }

}
