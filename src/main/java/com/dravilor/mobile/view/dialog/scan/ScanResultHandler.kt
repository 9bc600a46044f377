package com.dravilor.mobile.view.dialog.scan

import androidx.activity.result.ActivityResult

/**
 * Turns each started activity's ActivityResult into card data for the option sheet's view model.
 */
interface ScanResultHandler {
	fun handleCardScanResult(result: ActivityResult)
	fun handleNfcResult(result: ActivityResult)
	fun handleReceiversSelectionResult(result: ActivityResult)
}
