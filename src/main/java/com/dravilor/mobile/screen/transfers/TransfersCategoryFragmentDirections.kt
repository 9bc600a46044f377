/*
 * Provides the transfers category screen's navigation actions, each returning the NavDirections
 * built by the matching MainScreenNavDirections factory, with the arguments passed through
 * unchanged.
 */
package com.dravilor.mobile.screen.transfers

import androidx.navigation.NavDirections
import com.dravilor.app.MainScreenNavDirections

class TransfersCategoryFragmentDirections private constructor() {
  companion object {
    public fun startOtherFragment(deeplinkType: String?): NavDirections =
        MainScreenNavDirections.startOtherFragment(deeplinkType)

    public fun startMainFragment(balanceSettings: Boolean = false): NavDirections =
        MainScreenNavDirections.startMainFragment(balanceSettings)

    public fun startPaymentFragment(): NavDirections = MainScreenNavDirections.startPaymentFragment()
  }
}
