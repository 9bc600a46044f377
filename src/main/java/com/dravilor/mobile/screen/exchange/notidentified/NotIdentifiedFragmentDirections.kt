/*
 * Exposes navigation actions for the not-identified screen. Each of the three functions delegates
 * to the shared MainScreenNavDirections, and the private constructor leaves only the companion
 * functions usable.
 */
package com.dravilor.mobile.screen.exchange.notidentified

import androidx.navigation.NavDirections

import com.dravilor.app.MainScreenNavDirections

class NotIdentifiedFragmentDirections private constructor() {
  companion object {
    fun startOtherFragment(deeplinkType: String): NavDirections =
        MainScreenNavDirections.startOtherFragment(deeplinkType)

    /**
     * Without an argument, balanceSettings is passed on as false.
     */
    fun startMainFragment(balanceSettings: Boolean = false): NavDirections =
        MainScreenNavDirections.startMainFragment(balanceSettings)

    fun startPaymentFragment(): NavDirections = MainScreenNavDirections.startPaymentFragment()
  }
}
