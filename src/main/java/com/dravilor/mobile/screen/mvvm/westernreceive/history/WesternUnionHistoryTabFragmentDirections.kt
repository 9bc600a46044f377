/*
 * Navigation directions for the history tab screen; the single factory returns an argument-free
 * action to the history info screen.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

class WesternUnionHistoryTabFragmentDirections private constructor() {
    companion object {
        fun actionWesternUnionHistoryTabFragment2ToKoronaPayHistoryInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionHistoryTabFragment2_to_koronaPayHistoryInfoFragment)
    }
}
