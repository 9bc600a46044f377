/*
 * Exposes this fragment's navigation actions by forwarding each one to MainScreenNavDirections.
 * The private constructor leaves the companion functions as the only entry points.
 */
package com.dravilor.mobile.screen.other.other

import androidx.navigation.NavDirections

import com.dravilor.app.MainScreenNavDirections

class OtherFragmentDirections private constructor() {
  companion object {
    public fun startOtherFragment(deeplinkType: String?): NavDirections =
        MainScreenNavDirections.startOtherFragment(deeplinkType)

    /**
     * balanceSettings defaults to false when omitted.
     */
    public fun startMainFragment(balanceSettings: Boolean = false): NavDirections =
        MainScreenNavDirections.startMainFragment(balanceSettings)

    public fun startPaymentFragment(): NavDirections = MainScreenNavDirections.startPaymentFragment()
  }
}
