/*
 * Copies city lookup results of type KoronaPayCityResponse into the view model's _cityState,
 * converting each ResultData to a ResultHandlerState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import kotlinx.coroutines.flow.FlowCollector

private class HistoryInfoViewModelCityByCodeCollector(
    private val viewModel: HistoryInfoViewModel,
) : FlowCollector<ResultData<KoronaPayCityResponse>> {
    /**
     * Each Success or Failure overwrites the previous city state, and values that are neither
     * Success nor Failure change nothing.
     */
    override suspend fun emit(value: ResultData<KoronaPayCityResponse>) {
        if (value is ResultData.Success) {
            viewModel._cityState.value = ResultHandlerState.Success(value.data)
        }
        if (value is ResultData.Failure) {
            // The failure's exception becomes the Error payload.
            viewModel._cityState.value = ResultHandlerState.Error(value.exception)
        }
    }
}
