/*
 * Navigation directions out of the confirm fragment. Each factory wraps one action id in
 * ActionOnlyNavDirections, which carries no arguments, and the result is meant for
 * NavController.navigate.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The constructor is private, so callers use only the companion factories.
 */
class CashByQrConfirmFragmentDirections private constructor() {
  companion object {
    fun actionCashByQrConfirmFragmentToCashByQrCalculateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashByQrConfirmFragment_to_cashByQrCalculateFragment)

    fun actionCashByQrConfirmFragmentToCashByQrSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashByQrConfirmFragment_to_cashByQrSuccessFragment)
  }
}
