/*
 * Delegates each of four global navigation actions to WesternNavgraphDirections; the private
 * constructor leaves the companion functions as the only entry points.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.success

import androidx.navigation.NavDirections
import com.dravilor.app.WesternNavgraphDirections

class WesternUnionReceiveSuccessFragmentDirections private constructor() {

    companion object {

        /**
         * These return argument-free NavDirections, so a caller that needs a flag passes its own
         * bundle, as the history button does.
         */
        fun actionGlobalKoronaPayConfirmFragment(): NavDirections =
            WesternNavgraphDirections.actionGlobalKoronaPayConfirmFragment()

        fun actionGlobalWesternUnionFragment2(): NavDirections =
            WesternNavgraphDirections.actionGlobalWesternUnionFragment2()

        fun actionGlobalWebViewFragment(): NavDirections =
            WesternNavgraphDirections.actionGlobalWebViewFragment()

        fun actionGlobalCountriesCitiesListFragment(): NavDirections =
            WesternNavgraphDirections.actionGlobalCountriesCitiesListFragment()
    }
}
