/*
 * Receives the cancel and report-problem clicks of IpakDialogWithReportProblem.
 */
package com.dravilor.mobile.base.dialog

interface IpakDialogWithReportProblemListener {
    fun onCancelClick()
    fun onReportProblemClick()
}
