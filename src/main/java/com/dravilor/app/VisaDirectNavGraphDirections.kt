/*
 * Provides the single global action to the Visa alias fragment as NavDirections with no arguments.
 */
package com.dravilor.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VisaDirectNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalVisaAliasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_visaAliasFragment)
  }
}
