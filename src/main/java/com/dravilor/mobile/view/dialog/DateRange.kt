/*
 * Mutable holder for an optional date range and a statement-loaded flag.
 */
package com.dravilor.mobile.view.dialog

import java.util.Calendar

data class DateRange(
    var dateFrom: Calendar? = null,
    var dateTo: Calendar? = null,
    var statementAlreadyLoaded: Boolean = true,
)
