/*
 * Reacts to each state of a city lookup for a past transfer and, on success, starts a repeat of
 * that transfer. It reads the fragment's stored history item, matches it against the loaded city
 * list, records the chosen country and city in the shared main view model, and navigates to the
 * country screen with the history item marked as a repeat. Western Union and other modes look up
 * the city by different ids, and Western Union also has to match a city name inside the found
 * entry. Any mismatch or error is reported through the hosting payments activity. The history view
 * model is then returned to its ready state.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import kotlinx.coroutines.flow.FlowCollector

class HistoryInfoCityCollector(private val fragment: HistoryInfoFragment) :
    FlowCollector<ResultHandlerState<KoronaPayCityResponse>> {

    override suspend fun emit(state: ResultHandlerState<KoronaPayCityResponse>) {
        // The loader is hidden on every emission, so only a Loading state leaves it visible.
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                // Without a country code in the stored history there is nothing to repeat, so the
                // else branch reports the item as unavailable.
                if (fragment.history?.kpExtraItem?.country?.code != null) {
                    val data = state.response.data
                    // In Western Union mode the list entry is matched by the stored state id and
                    // the city name is looked up inside it; otherwise the stored city id is
                    // matched directly.
                    val cityId = if (fragment.koronaPayMainViewModel.isWesternUnion())
                        fragment.history?.kpExtraItem?.state?.id
                    else
                        fragment.history?.kpExtraItem?.city?.id
                    // Takes the first matching entry. An empty or null list gives null, which is
                    // reported as unavailable.
                    val cityItem = data?.firstOrNull { it?.id == cityId }

                    if (cityItem != null) {
                        if (fragment.koronaPayMainViewModel.isWesternUnion()) {
                            val area = cityItem.cities?.firstOrNull { area ->
                                area == fragment.history?.kpExtraItem?.city?.name
                            }
                            // A missing name match only fails when the history actually has a city
                            // name; with no name, area stays null and the repeat goes ahead with
                            // just the matched entry.
                            if (area == null && fragment.history?.kpExtraItem?.city?.name != null) {
                                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(
                                    Throwable(fragment.getString(R.string.unavailable))
                                )
                            } else {
                                fragment.koronaPayMainViewModel.setCountryCityInfo(fragment.countryItem, cityItem, area)
                                fragment.findNavController()
                                    .navigate(
                                        R.id.action_koronaPayHistoryInfoFragment_to_koronaPayCountryFragment,
                                        bundleOf("repeat" to true, "korona_repeat_item" to fragment.history)
                                    )
                                fragment.koronaPayHistoryInfoViewModel.setReadyState()
                            }
                        } else {
                            fragment.koronaPayMainViewModel.setCountryCityInfo(fragment.history?.kpExtraItem?.country, cityItem)
                            fragment.findNavController()
                                .navigate(
                                    R.id.action_koronaPayHistoryInfoFragment_to_koronaPayCountryFragment,
                                    bundleOf("repeat" to true, "korona_repeat_item" to fragment.history)
                                )
                            fragment.koronaPayHistoryInfoViewModel.setReadyState()
                        }
                    } else {
                        (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(
                            Throwable(fragment.getString(R.string.unavailable))
                        )
                    }
                } else
                    (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(
                        Throwable(fragment.getString(R.string.unavailable))
                    )
                // This runs after every Success branch, including the unavailable ones, so the
                // screen never stays busy after a result.
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
            else -> {}
        }
    }
}
