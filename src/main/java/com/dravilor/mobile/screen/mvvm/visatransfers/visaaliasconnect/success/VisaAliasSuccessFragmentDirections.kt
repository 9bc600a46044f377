/*
 * Generated-style navigation directions for the success screen, offering one argument-less action
 * to visaDirectNavGraph through the companion, since the constructor is private.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

class VisaAliasSuccessFragmentDirections private constructor() {
  companion object {
    fun actionVisaAliasSuccessFragmentToVisaDirectNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaAliasSuccessFragment_to_visaDirectNavGraph)
  }
}
