/*
 * Copies country-list results of type KoronaPayCountryResponse into the view model's
 * _countryListState, converting each ResultData to a ResultHandlerState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import kotlinx.coroutines.flow.FlowCollector

private class HistoryInfoViewModelCountriesCollector(
    private val viewModel: HistoryInfoViewModel,
) : FlowCollector<ResultData<KoronaPayCountryResponse>> {

    /**
     * Each Success or Failure replaces the previous list state, so the latest emission wins, and
     * any other ResultData value is ignored.
     */
    override suspend fun emit(value: ResultData<KoronaPayCountryResponse>) {
        if (value is ResultData.Success) {
            viewModel._countryListState.value = ResultHandlerState.Success(value.data)
        }
        if (value is ResultData.Failure) {
            // The Error state carries the failure's exception.
            viewModel._countryListState.value = ResultHandlerState.Error(value.exception)
        }
    }
}
