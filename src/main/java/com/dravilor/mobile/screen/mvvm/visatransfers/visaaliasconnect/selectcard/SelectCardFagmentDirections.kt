/*
 * Supplies the argument-free navigation actions from the card selection screen, one to the terms
 * screen and one to the success screen, each built from a fixed action ID.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class SelectCardFagmentDirections private constructor() {
  companion object {
    fun actionSelectCardFagmentToVisaAliasTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectCardFagment_to_visaAliasTermsFragment)

    fun actionSelectCardFagmentToVisaAliasSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectCardFagment_to_visaAliasSuccessFragment)
  }
}
