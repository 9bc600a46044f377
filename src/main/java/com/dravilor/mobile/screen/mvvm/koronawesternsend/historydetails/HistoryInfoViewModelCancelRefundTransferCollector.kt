/*
 * Copies results carrying a KoronaPayCreateTransferResponse into the view model's
 * _cancelRefundState, turning each ResultData into the matching ResultHandlerState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import kotlinx.coroutines.flow.FlowCollector

private class HistoryInfoViewModelCancelRefundTransferCollector(
    private val viewModel: HistoryInfoViewModel,
) : FlowCollector<ResultData<KoronaPayCreateTransferResponse>> {
    /**
     * Every Success or Failure overwrites the previous state, so the last emitted result wins, and
     * any other ResultData value leaves the state unchanged.
     */
    override suspend fun emit(value: ResultData<KoronaPayCreateTransferResponse>) {
        if (value is ResultData.Success) {
            // The response data is stored as it is, without any checks.
            viewModel._cancelRefundState.value = ResultHandlerState.Success(value.data)
        }
        if (value is ResultData.Failure) {
            viewModel._cancelRefundState.value = ResultHandlerState.Error(value.exception)
        }
    }
}
