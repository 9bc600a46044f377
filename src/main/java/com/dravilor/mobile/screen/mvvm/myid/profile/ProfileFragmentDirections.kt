/*
 * Supplies the navigation actions from the profile screen to the MyID terms, steps and success
 * screens, each without arguments.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToMyIdTermsConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myIdTermsConditionsFragment)

    /**
     * Lets the profile screen reach the steps screen directly, skipping terms and conditions.
     */
    fun actionProfileFragmentToMyIdStepsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myIdStepsFragment)

    fun actionProfileFragmentToMyIdSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myIdSuccessFragment)
  }
}
