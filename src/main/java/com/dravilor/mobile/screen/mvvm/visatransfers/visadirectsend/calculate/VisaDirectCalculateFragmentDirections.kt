/*
 * Builds navigation directions from the calculate screen: an argument-free action to the transfer
 * details screen, and a global alias-screen action taken from the nav graph's generated
 * directions. The private constructor leaves the companion functions as the only entry points.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaDirectCalculateFragmentDirections private constructor() {
    companion object {
        fun actionVisaDirectCalculateFragmentToVisaDirectTransferDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_visaDirectCalculateFragment_to_visaDirectTransferDetailsFragment)
        fun actionGlobalVisaAliasFragment(): NavDirections = VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()
    }
}
