/*
 * Provides the payment categories screen's navigation actions by delegating each one unchanged to
 * the matching action in MainScreenNavDirections.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import androidx.navigation.NavDirections

import com.dravilor.app.MainScreenNavDirections

class PaymentCategoriesFragmentDirections private constructor() {
  companion object {
    fun startOtherFragment(deeplinkType: String): NavDirections =
        MainScreenNavDirections.startOtherFragment(deeplinkType)

    /**
     * When the caller omits balanceSettings, the action is built with false.
     */
    fun startMainFragment(balanceSettings: Boolean = false): NavDirections =
        MainScreenNavDirections.startMainFragment(balanceSettings)

    fun startPaymentFragment(): NavDirections = MainScreenNavDirections.startPaymentFragment()
  }
}
