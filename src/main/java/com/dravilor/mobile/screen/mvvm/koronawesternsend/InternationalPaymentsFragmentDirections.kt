/*
 * Provides argument-free navigation directions for the two actions leaving the international
 * payments screen, each wrapping one action id in ActionOnlyNavDirections.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class InternationalPaymentsFragmentDirections private constructor() {
  companion object {
    fun actionInternationalPaymentsFragmentToKoronaFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_internationalPaymentsFragment_to_koronaFragment2)

    fun actionInternationalPaymentsFragmentToWesternUnionFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_internationalPaymentsFragment_to_westernUnionFragment2)
  }
}
