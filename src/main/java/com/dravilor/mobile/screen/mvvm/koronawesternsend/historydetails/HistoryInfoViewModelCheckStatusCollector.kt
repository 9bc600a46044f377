/*
 * Copies transfer-status results of type KoronaPayTransferStatusResponse into the view model's
 * _koronaState, converting each ResultData to a ResultHandlerState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.KoronaPayTransferStatusResponse
import kotlinx.coroutines.flow.FlowCollector

private class HistoryInfoViewModelCheckStatusCollector(
    private val viewModel: HistoryInfoViewModel,
) : FlowCollector<ResultData<KoronaPayTransferStatusResponse>> {
    /**
     * Every Success or Failure replaces the earlier state, and a value that is neither Success nor
     * Failure leaves _koronaState as it was.
     */
    override suspend fun emit(value: ResultData<KoronaPayTransferStatusResponse>) {
        if (value is ResultData.Success) {
            viewModel._koronaState.value = ResultHandlerState.Success(value.data)
        }
        if (value is ResultData.Failure) {
            // The exception is kept so observers of _koronaState can react to the failure.
            viewModel._koronaState.value = ResultHandlerState.Error(value.exception)
        }
    }
}
