/*
 * Builds navigation actions from the calculate screen to its success and confirm screens.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class CashByQrCalculateFragmentDirections private constructor() {
  companion object {
    /**
     * Each action carries only its destination id and no arguments, so navigating with it passes
     * no data.
     */
    fun actionCashByQrCalculateFragmentToCashByQrSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashByQrCalculateFragment_to_cashByQrSuccessFragment)

    fun actionCashByQrCalculateFragmentToCashByQrConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashByQrCalculateFragment_to_cashByQrConfirmFragment)
  }
}
