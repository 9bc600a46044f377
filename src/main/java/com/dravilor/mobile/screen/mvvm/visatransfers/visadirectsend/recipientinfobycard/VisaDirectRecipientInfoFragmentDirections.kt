/*
 * Provides navigation targets for the recipient-info screen. One is a local action that carries
 * only a destination id and no arguments, and the other is a global action.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaDirectRecipientInfoFragmentDirections private constructor() {
  companion object {
    public fun actionRecipientInfoFragmentToVisaDirectCalculateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recipientInfoFragment_to_visaDirectCalculateFragment)

    /**
     * Delegates to the graph-level generated directions, so this screen reuses the graph's global
     * action instead of declaring its own id.
     */
    public fun actionGlobalVisaAliasFragment(): NavDirections =
        VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()
  }
}
