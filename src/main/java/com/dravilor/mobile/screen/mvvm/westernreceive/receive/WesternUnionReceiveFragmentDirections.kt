/*
 * Gives the receive screen its navigation targets as NavDirections, so it never builds action ids
 * itself. One action is local to the screen and carries no arguments; the other four are global
 * actions handed straight through to the nav graph's generated directions.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.app.WesternNavgraphDirections
import com.dravilor.mobile.R

/**
 * The private constructor means the class is never created; callers only use the companion
 * functions.
 */
class WesternUnionReceiveFragmentDirections private constructor() {
    companion object {
        /**
         * This is the screen's only local action, from the receive fragment to the success
         * fragment, and it passes no arguments.
         */
        fun actionWesternUnionReceiveFragmentToWesternUnionReceiveSuccessFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_westernUnionReceiveFragment_to_westernUnionReceiveSuccessFragment)

        fun actionGlobalCountriesCitiesListFragment(): NavDirections =
                WesternNavgraphDirections.actionGlobalCountriesCitiesListFragment()

        fun actionGlobalKoronaPayConfirmFragment(): NavDirections =
                WesternNavgraphDirections.actionGlobalKoronaPayConfirmFragment()

        fun actionGlobalWesternUnionFragment2(): NavDirections =
                WesternNavgraphDirections.actionGlobalWesternUnionFragment2()

        fun actionGlobalWebViewFragment(): NavDirections =
                WesternNavgraphDirections.actionGlobalWebViewFragment()
    }
}
