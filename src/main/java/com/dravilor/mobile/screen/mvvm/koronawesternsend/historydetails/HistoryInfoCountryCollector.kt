/*
 * Finds the country of the displayed history item in a loaded country list, then asks the history
 * view model for that country's "states". The loader is shown only while Loading. After a Success
 * or an Error the view model is put back to Ready, and failures are reported through the hosting
 * activity when it is an InternationalPaymentsActivity.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryInfoCountryCollector(

    private val fragment: HistoryInfoFragment

) : FlowCollector<ResultHandlerState<KoronaPayCountryResponse>> {

    override suspend fun emit(value: ResultHandlerState<KoronaPayCountryResponse>) {
        // The loader is hidden on every emission and shown again only for Loading, so any other
        // state ends it.
        fragment.showLoader(false)

        when (value) {
            is ResultHandlerState.Ready -> {}
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                // Find the country of the history item among the loaded countries
                fragment.countryItem =
                    value.response.data?.firstOrNull { it?.id == fragment.history?.kpExtraItem?.country?.id }
                // Null data or no id match reports the unavailable message instead of requesting
                // regions.
                if (fragment.countryItem != null)
                    // Asks for the "states" kind, where HistoryInfoLimitCollector asks for
                    // "cities" on its non-Western Union path.
                    fragment.koronaPayHistoryInfoViewModel.getCityByCode(fragment.countryItem!!.id, "states")
                else
                    (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(
                        Throwable(fragment.getString(R.string.unavailable))
                    )
                // Returns to Ready whether or not a country matched.
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(value.throwable)
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
        }
    }

}
