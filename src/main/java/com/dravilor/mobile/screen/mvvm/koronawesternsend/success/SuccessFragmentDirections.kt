/*
 * Builds navigation directions for the success fragment. Each factory wraps one action ID with no
 * arguments, and the private constructor leaves the companion functions as the only entry points.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class SuccessFragmentDirections private constructor() {
  companion object {
    fun actionKoronaPaySuccessFragmentToKoronaPayCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPaySuccessFragment_to_koronaPayCountryFragment)

    fun actionKoronaPaySuccessFragmentToKoronaPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPaySuccessFragment_to_koronaPayFragment)
  }
}
