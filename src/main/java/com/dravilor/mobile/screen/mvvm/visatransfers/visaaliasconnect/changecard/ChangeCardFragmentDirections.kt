/*
 * Supplies the navigation actions out of the change-card screen. Each function wraps a fixed
 * action ID in an ActionOnlyNavDirections, which carries no arguments and is ready to pass to a
 * NavController.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.changecard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class ChangeCardFragmentDirections private constructor() {
  companion object {
    fun actionChangeCardFragmentToSelectCardFagment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeCardFragment_to_selectCardFagment)

    fun actionChangeCardFragmentToVisaAliasSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeCardFragment_to_visaAliasSuccessFragment)

    fun actionChangeCardFragmentToVisaDirectNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeCardFragment_to_visaDirectNavGraph)
  }
}
