/*
 * Builds NavDirections for this screen's navigation. The confirm action carries no arguments, so
 * its id is wrapped in ActionOnlyNavDirections. The alias action is delegated to the graph-level
 * global action. The private constructor leaves the companion functions as the only entry points.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaDirectTransferDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionVisaDirectTransferDetailsFragmentToVisaDirectConfirmTransferFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_visaDirectTransferDetailsFragment_to_visaDirectConfirmTransferFragment)

    public fun actionGlobalVisaAliasFragment(): NavDirections =
        VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()
  }
}
