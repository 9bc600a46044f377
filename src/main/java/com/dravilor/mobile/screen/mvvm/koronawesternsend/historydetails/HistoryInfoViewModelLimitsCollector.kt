/*
 * Copies limit results of type KoronaPayLimitResponse into the view model's _limitState,
 * converting each ResultData to a ResultHandlerState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
import kotlinx.coroutines.flow.FlowCollector

private class HistoryInfoViewModelLimitsCollector(
    private val viewModel: HistoryInfoViewModel,
) : FlowCollector<ResultData<KoronaPayLimitResponse>> {
    /**
     * Each Success or Failure overwrites the previous limit state, and a value that is neither
     * leaves _limitState unchanged.
     */
    override suspend fun emit(value: ResultData<KoronaPayLimitResponse>) {
        if (value is ResultData.Success) {
            viewModel._limitState.value = ResultHandlerState.Success(value.data)
        }
        if (value is ResultData.Failure) {
            // The Error state carries the failure's exception.
            viewModel._limitState.value = ResultHandlerState.Error(value.exception)
        }
    }
}
