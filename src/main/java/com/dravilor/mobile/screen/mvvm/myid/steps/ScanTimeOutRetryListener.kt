/*
 * Handles the retry button of the scan time-out dialog. It logs the retry event, dismisses the
 * fragment's dialog and clears its reference, and only then reopens the scan options so a document
 * can be picked again.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.dravilor.mobile.view.dialog.DialogClickListener
import com.aldavik.analytics.AnalyticsManager

class ScanTimeOutRetryListener(
    private val logEvent: (event: AnalyticsManager.Event, log: String) -> Unit,
    private val fragment: StepsFragment

) : DialogClickListener {
    override fun onClick(result: Any) {
        logEvent(
            AnalyticsManager.Event.RemoteIdentScanDocErrorRetry,
            "remote_ident_scan_doc_error_retry"
        )
        fragment.scanTimeOutDialog?.dismiss()
        fragment.scanTimeOutDialog = null
        fragment.showScanOptionsDialog()
    }
}
