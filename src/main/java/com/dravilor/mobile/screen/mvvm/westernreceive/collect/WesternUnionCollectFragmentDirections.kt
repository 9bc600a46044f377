/*
 * Builds the navigation directions used from the Western Union collect screen, exposed as
 * companion functions on a class that cannot be instantiated. Two are local actions carried by
 * ActionOnlyNavDirections, which holds only an action id and no arguments. The other four forward
 * to the matching global actions of WesternNavgraphDirections.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.app.WesternNavgraphDirections
import com.dravilor.mobile.R

class WesternUnionCollectFragmentDirections private constructor() {
    companion object {

        fun actionWesternUnionCollectFragmentToWesternUnionReceiveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionCollectFragment_to_westernUnionReceiveFragment)

        fun actionWesternUnionCollectFragmentToWesternUnionReceiveSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_westernUnionCollectFragment_to_westernUnionReceiveSuccessFragment)

        /**
         * These global actions return whatever WesternNavgraphDirections builds, so their targets
         * and arguments are defined there.
         */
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
