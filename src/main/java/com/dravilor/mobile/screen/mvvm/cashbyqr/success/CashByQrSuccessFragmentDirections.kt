/*
 * Supplies the navigation action from the success screen back to the cash-by-QR screen; the
 * private constructor leaves only the companion factory for use.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class CashByQrSuccessFragmentDirections private constructor() {
  companion object {
    fun actionCashByQrSuccessFragmentToCashByQrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashByQrSuccessFragment_to_cashByQrFragment)
  }
}
