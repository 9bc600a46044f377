/*
 * Builds argument-free navigation directions for the two actions leaving the alias terms screen:
 * one to the success screen and one to the confirm screen. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.termsandconditions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

class VisaAliasTermsFragmentDirections private constructor() {
  companion object {
    fun actionVisaAliasTermsFragmentToVisaAliasSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaAliasTermsFragment_to_visaAliasSuccessFragment)

    fun actionVisaAliasTermsFragmentToVisaAliasConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaAliasTermsFragment_to_visaAliasConfirmFragment)
  }
}
