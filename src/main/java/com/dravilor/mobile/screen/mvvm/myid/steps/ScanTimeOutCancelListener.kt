/*
 * Handles the cancel button of the scan time-out dialog. It logs the cancel analytics event, then
 * dismisses the fragment's dialog and clears the fragment's reference to it.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.dravilor.mobile.view.dialog.DialogClickListener
import com.aldavik.analytics.AnalyticsManager

class ScanTimeOutCancelListener(
    private val logEvent: (event: AnalyticsManager.Event, log: String) -> Unit,
    private val fragment: StepsFragment
) : DialogClickListener {
    override fun onClick(result: Any) {
        logEvent(
            AnalyticsManager.Event.RemoteIdentScanDocErrorCancel,
            "remote_ident_scan_doc_error_cancel"
        )
        fragment.scanTimeOutDialog?.dismiss()
        fragment.scanTimeOutDialog = null
    }
}
