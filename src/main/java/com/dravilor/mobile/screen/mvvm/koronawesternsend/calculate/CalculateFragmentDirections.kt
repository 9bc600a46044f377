/*
 * Supplies navigation directions out of the calculate screen: each wraps a single action id with
 * no arguments, one leading to recipient information and one to Western Union recipient info.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

class CalculateFragmentDirections private constructor() {
  companion object {
    fun actionKoronaPayCalculateFragmentToRecipientInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayCalculateFragment_to_recipientInformationFragment)

    fun actionKoronaPayCalculateFragmentToWesternUnionRecipientInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayCalculateFragment_to_westernUnionRecipientInfoFragment)
  }
}
