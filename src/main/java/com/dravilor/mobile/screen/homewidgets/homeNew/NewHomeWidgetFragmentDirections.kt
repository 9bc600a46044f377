/*
 * Exposes the new home widget screen's navigation actions, each passing its arguments unchanged to
 * the MainScreenNavDirections function of the same name. The private constructor means it is
 * reached only through its companion functions.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.navigation.NavDirections
import com.dravilor.app.MainScreenNavDirections

class NewHomeWidgetFragmentDirections private constructor() {
    companion object {
        fun startOtherFragment(deeplinkType: String): NavDirections =
                MainScreenNavDirections.startOtherFragment(deeplinkType)

        fun startMainFragment(balanceSettings: Boolean = false): NavDirections =
                MainScreenNavDirections.startMainFragment(balanceSettings)

        fun startPaymentFragment(): NavDirections = MainScreenNavDirections.startPaymentFragment()
    }
}
