/*
 * Builds navigation directions from the steps screen to either the success screen or the terms
 * screen. Each call wraps one action id with no arguments, and the private constructor leaves only
 * the companion functions.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class StepsFragmentDirections private constructor() {
  companion object {
    fun actionMyIdStepsFragmentToMyIdSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myIdStepsFragment_to_myIdSuccessFragment)

    fun actionMyIdStepsFragmentToMyIdTermsConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myIdStepsFragment_to_myIdTermsConditionsFragment)
  }
}
