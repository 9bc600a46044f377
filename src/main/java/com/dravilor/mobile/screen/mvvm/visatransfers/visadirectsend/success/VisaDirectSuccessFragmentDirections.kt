/*
 * Supplies navigation targets: one bare action ID, and one passed through from the graph-level
 * directions.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.app.VisaDirectNavGraphDirections
import com.dravilor.mobile.R

class VisaDirectSuccessFragmentDirections private constructor() {
  companion object {
    fun actionVisaDirectSuccessFragmentToVisaDirectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaDirectSuccessFragment_to_visaDirectFragment)

    /**
     * A global action, so this reuses the nav graph's factory instead of a local action ID.
     */
    fun actionGlobalVisaAliasFragment(): NavDirections =
        VisaDirectNavGraphDirections.actionGlobalVisaAliasFragment()
  }
}
