/*
 * Builds navigation directions without arguments for the two actions that leave the entry screen:
 * one to the alias screen and one to the direct-transfer graph.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

class VisaUpTransfersFragmentDirections private constructor() {

    companion object {

        fun actionVisaUpTransfersFragmentToVisaAliasFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_visaUpTransfersFragment_to_visaAliasFragment)

        fun actionVisaUpTransfersFragmentToVisaDirectNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_visaUpTransfersFragment_to_visaDirectNavGraph)
    }
}
