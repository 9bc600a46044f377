/*
 * Supplies the navigation actions that lead away from this history-details screen. Each function
 * wraps one action id from R in an ActionOnlyNavDirections, which carries no arguments, so the
 * target screens receive no data through these directions.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HistoryInfoFragmentDirections private constructor() {
  companion object {
    public fun actionKoronaPayHistoryInfoFragmentToKoronaPayRefundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayHistoryInfoFragment_to_koronaPayRefundFragment)

    public fun actionKoronaPayHistoryInfoFragmentToKoronaPayCalculateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayHistoryInfoFragment_to_koronaPayCalculateFragment)

    public fun actionKoronaPayHistoryInfoFragmentToKoronaPayCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayHistoryInfoFragment_to_koronaPayCountryFragment)

    public fun actionKoronaPayHistoryInfoFragmentToWesternUnionRecipientInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayHistoryInfoFragment_to_westernUnionRecipientInfoFragment)
  }
  }
