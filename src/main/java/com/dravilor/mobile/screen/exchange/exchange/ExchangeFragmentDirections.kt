/*
 * Delegates each navigation target to MainScreenNavDirections, so this class only re-exposes those
 * actions. The private constructor leaves the companion functions as the only entry point.
 */
package com.dravilor.mobile.screen.exchange.exchange

import androidx.navigation.NavDirections
import com.dravilor.app.MainScreenNavDirections

class ExchangeFragmentDirections private constructor() {
    companion object {
        fun startOtherFragment(deeplinkType: String): NavDirections = MainScreenNavDirections.startOtherFragment(deeplinkType)

        fun startMainFragment(balanceSettings: Boolean = false): NavDirections = MainScreenNavDirections.startMainFragment(balanceSettings)

        fun startPaymentFragment(): NavDirections = MainScreenNavDirections.startPaymentFragment()
    }
}
