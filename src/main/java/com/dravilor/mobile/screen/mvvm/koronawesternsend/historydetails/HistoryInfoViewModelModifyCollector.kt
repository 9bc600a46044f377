/*
 * Copies WesternUnionModifyResponse results into the view model's _modifyState, converting each
 * ResultData to a ResultHandlerState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import kotlinx.coroutines.flow.FlowCollector

private class HistoryInfoViewModelModifyCollector(
    private val viewModel: HistoryInfoViewModel,
) : FlowCollector<ResultData<WesternUnionModifyResponse>> {
    /**
     * Each Success or Failure replaces the earlier modify state, so the latest emission wins, and
     * any other ResultData value leaves it untouched.
     */
    override suspend fun emit(value: ResultData<WesternUnionModifyResponse>) {
        if (value is ResultData.Success) {
            viewModel._modifyState.value = ResultHandlerState.Success(value.data)
        }
        if (value is ResultData.Failure) {
            // The Error state carries the failure's exception.
            viewModel._modifyState.value = ResultHandlerState.Error(value.exception)
        }
    }
}
