/*
 * Supplies the navigation actions that lead out of the MyID terms-and-conditions screen, each
 * wrapped as an argument-free NavDirections for a NavController.
 */
package com.dravilor.mobile.screen.mvvm.myid.offers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class MyIdTermsConditionsFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the web view destination receives nothing through this action.
     */
    fun actionMyIdTermsConditionsFragmentToWebViewFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myIdTermsConditionsFragment_to_webViewFragment2)

    /**
     * Leads on to the MyID steps screen.
     */
    fun actionMyIdTermsConditionsFragmentToMyIdStepsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myIdTermsConditionsFragment_to_myIdStepsFragment)
  }
}
