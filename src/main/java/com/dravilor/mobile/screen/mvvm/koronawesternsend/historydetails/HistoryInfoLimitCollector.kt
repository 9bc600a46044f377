/*
 * Stores the limit result on the main view model and uses it to choose the next step of the
 * history detail screen. The steps are checked in order. A pending refund opens the refund screen.
 * Otherwise, for Western Union, a pending modify sends modifyItem to the view model, a history
 * with no state id opens the country screen in repeat mode, and one with a state id loads
 * countries. Other providers load the cities of the history's country. Each fragment flag is
 * cleared before its action, so it fires once.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryInfoLimitCollector(

    private val fragment: HistoryInfoFragment

) : FlowCollector<ResultHandlerState<KoronaPayLimitResponse>> {

    override suspend fun emit(value: ResultHandlerState<KoronaPayLimitResponse>) {
        fragment.showLoader(false)

        when (value) {
            is ResultHandlerState.Ready -> {}
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                fragment.koronaPayMainViewModel.limitInfo = value.response.data
                fragment.koronaPayHistoryInfoViewModel.readyLimitState()

                // Refund is checked before the provider, and the return below skips every later
                // branch.
                if (fragment.isRefund) {
                    fragment.isRefund = false

                    // A null history is sent as the text "null", because it goes through toString.
                    fragment.findNavController().navigate(
                        R.id.action_koronaPayHistoryInfoFragment_to_koronaPayRefundFragment, bundleOf(
                            "history_id" to fragment.history?.id.toString()
                        )
                    )
                    return
                }

                if (fragment.koronaPayMainViewModel.isWesternUnion()) {
                    if (fragment.isModify) {
                        // Cleared before calling modify, so the next limit result takes the normal
                        // path.
                        fragment.isModify = false
                        fragment.koronaPayHistoryInfoViewModel.modify(fragment.modifyItem)
                    } else {
                        // A null history also counts as having no state id. The main view model is
                        // first seeded with the history's country and no city, then the history is
                        // passed on as the item to repeat.
                        if (fragment.history?.kpExtraItem?.state?.id == null) {
                            val stateCountryItem = fragment.history?.kpExtraItem?.country
                            fragment.koronaPayMainViewModel.setCountryCityInfo(stateCountryItem, null)
                            fragment.findNavController().navigate(
                                R.id.action_koronaPayHistoryInfoFragment_to_koronaPayCountryFragment, bundleOf(
                                    "repeat" to true,
                                    "korona_repeat_item" to fragment.history
                                )
                            )
                        } else {
                            // When a state id is present, the flow goes on to a country request
                            // instead of navigating.
                            fragment.koronaPayHistoryInfoViewModel.getCountries()
                        }
                    }
                } else {
                    // Skips states and asks directly for the cities of the history's country id,
                    // which may be null.
                    fragment.koronaPayHistoryInfoViewModel.getCityByCode(fragment.history?.kpExtraItem?.country?.id, "cities")
                }
            }
            is ResultHandlerState.Error -> {
                (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(value.throwable)
                // Errors reset the view model to Ready after being reported.
                fragment.koronaPayHistoryInfoViewModel.setReadyState()
            }
        }
    }

}
