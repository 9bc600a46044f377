/*
 * Supplies the navigation targets reachable from the recipient-by-phone screen: one reuses a
 * global action from the wider navigation graph, and the other is a direct action to the calculate
 * screen.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaAliasRecipientInfoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVisaAliasFragment(): NavDirections =
        VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()

    fun actionVisaAliasRecipientInfoFragmentToVisaDirectCalculateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaAliasRecipientInfoFragment_to_visaDirectCalculateFragment)
  }
}
