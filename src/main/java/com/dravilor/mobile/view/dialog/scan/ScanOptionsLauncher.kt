package com.dravilor.mobile.view.dialog.scan

/**
 * Starts the activity behind each scan option; the results come back through ScanResultHandler.
 */
interface ScanOptionsLauncher {
	fun launchScanActivity()
	fun launchNfcReaderActivity()
	fun launchReceiversActivity(type: Int)
}
