/*
 * Supplies navigation directions from the Korona screen to three destinations. Each factory wraps
 * one action id with no arguments, so a NavController can navigate with it directly.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.korona

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

/**
 * The private constructor leaves only the companion factories as the way in.
 */
class KoronaFragmentDirections private constructor() {
  companion object {
    fun actionKoronaFragment2ToKoronaPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaFragment2_to_koronaPayFragment)

    fun actionKoronaFragment2ToKoronaPayCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaFragment2_to_koronaPayCountryFragment)

    fun actionKoronaFragment2ToKoronaPayHistoryInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaFragment2_to_koronaPayHistoryInfoFragment)
  }
}
