/*
 * Builds the navigation directions from the Visa Direct confirm screen: an action-only direction
 * to the success screen, and the graph-wide alias direction.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaDirectConfirmTransferFragmentDirections private constructor() {
  public companion object {
    public fun actionVisaDirectConfirmTransferFragmentToVisaDirectSuccessFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_visaDirectConfirmTransferFragment_to_visaDirectSuccessFragment)

    /**
     * Has no action id of its own here and returns the nav graph's global action instead.
     */
    public fun actionGlobalVisaAliasFragment(): NavDirections =
        VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()
  }
}
