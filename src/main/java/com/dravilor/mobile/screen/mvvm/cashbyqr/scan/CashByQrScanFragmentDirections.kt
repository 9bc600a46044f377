/*
 * Navigation directions for leaving the scan screen, giving the action that leads to the
 * cash-by-QR fragment.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.scan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

public class CashByQrScanFragmentDirections private constructor() {
  public companion object {
    public fun actionCashByQrScanFragmentToCashByQrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashByQrScanFragment_to_cashByQrFragment)
  }
}
