/*
 * Applies a date range chosen in a dialog: it closes the dialog, stores the range in the statement
 * state, then asks for a reload.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.view.dialog.DateRange
import com.dravilor.mobile.view.dialog.DialogClickListener

class DateRangeClickListener(private val statement: IpakStatement) :
    DialogClickListener {
    override fun onClick(result: Any) {
        statement.mDateRangeDialog?.dismiss()
        // Result must be a DateRange or the cast throws; with no state the range is not stored.
        statement.getStatementState()?.dateRange = result as DateRange
        statement.loadStatementIfPossible()
    }
}
