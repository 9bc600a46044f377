/*
 * Supplies argument-free directions from the entry screen to the card and phone-alias recipient
 * screens, plus a global action to the alias screen that delegates to the graph-level directions.
 * The private constructor leaves only the companion functions.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaDirectFragmentDirections private constructor() {
  companion object {
    fun actionVisaDirectFragmentToRecipientInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaDirectFragment_to_recipientInfoFragment)

    fun actionVisaDirectFragmentToVisaAliasRecipientInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment)

    fun actionGlobalVisaAliasFragment(): NavDirections =
        VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()
  }
}
