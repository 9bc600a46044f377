/*
 * Builds the navigation actions available from the history list screen. Each factory returns an
 * ActionOnlyNavDirections that wraps one action id and passes no arguments. Every action id names
 * koronaPayFragment as its source.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

/**
 * The constructor is private, so no instance can be made and callers use only the companion
 * functions.
 */
class KoronaHistoryListFragmentDirections private constructor() {
    companion object {
        fun actionKoronaPayFragmentToKoronaPayCountryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_koronaPayCountryFragment)

        fun actionKoronaPayFragmentToKoronaPayConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_koronaPayConfirmFragment)

        /**
         * Passes no transfer data with the action, so the destination must get the selected item
         * some other way.
         */
        fun actionKoronaPayFragmentToKoronaPayHistoryInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_koronaPayHistoryInfoFragment)

        fun actionKoronaPayFragmentToKoronaPayFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_koronaPayFilterFragment)

        fun actionKoronaPayFragmentToKoronaPayTransferFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_koronaPayTransferFragment)

        fun actionKoronaPayFragmentToRecipientInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_recipientInformationFragment)

        fun actionKoronaPayFragmentToKoronaPaySuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayFragment_to_koronaPaySuccessFragment)
    }
}
