/*
 * Supplies the navigation actions that leave the western union screen for country selection,
 * transfer, a nested graph, the history tab and history info. Each factory wraps one generated
 * action id in ActionOnlyNavDirections, so none of these moves carries arguments.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.western

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion functions as the only entry points, and callers
 * hand the returned NavDirections to a NavController.
 */
class WesternFragmentDirections private constructor() {
    companion object {
        fun actionWesternUnionFragment2ToKoronaPayCountryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionFragment2_to_koronaPayCountryFragment)

        fun actionWesternUnionFragment2ToKoronaPayTransferFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionFragment2_to_koronaPayTransferFragment)

        fun actionWesternUnionFragment2ToWesternNavgraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionFragment2_to_western_navgraph)

        fun actionWesternUnionFragment2ToWesternUnionHistoryTabFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionFragment2_to_westernUnionHistoryTabFragment2)

        fun actionWesternUnionFragment2ToKoronaPayHistoryInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionFragment2_to_koronaPayHistoryInfoFragment)
    }
}
