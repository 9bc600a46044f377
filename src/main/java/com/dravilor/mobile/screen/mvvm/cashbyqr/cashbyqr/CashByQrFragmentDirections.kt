/*
 * Supplies the navigation directions leading out of the cash-by-QR screen to its confirm, scan,
 * success and calculate destinations. Each factory wraps one action id in ActionOnlyNavDirections,
 * so no transition carries arguments.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class CashByQrFragmentDirections private constructor() {
    companion object {
        fun actionCashByQrFragmentToCashByQrConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashByQrFragment_to_cashByQrConfirmFragment)

        fun actionCashByQrFragmentToCashByQrScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashByQrFragment_to_cashByQrScanFragment)

        fun actionCashByQrFragmentToCashByQrSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashByQrFragment_to_cashByQrSuccessFragment)

        fun actionCashByQrFragmentToCashByQrCalculateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashByQrFragment_to_cashByQrCalculateFragment)
    }
}
