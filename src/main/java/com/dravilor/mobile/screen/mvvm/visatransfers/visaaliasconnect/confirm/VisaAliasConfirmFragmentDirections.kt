/*
 * Supplies the one navigation action from the alias confirmation screen to the success screen, as
 * argument-free directions built from a fixed action ID.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class VisaAliasConfirmFragmentDirections private constructor() {
  companion object {
    fun actionVisaAliasConfirmFragmentToVisaAliasSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaAliasConfirmFragment_to_visaAliasSuccessFragment)
  }
}
