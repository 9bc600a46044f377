/*
 * Holds a date selection as immutable values: optional start and end dates, their limit dates, and
 * a chosen range option.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.turnover

import com.dravilor.inquiry.impl.ui.models.DateRangeOption
import java.util.Date

data class DateState(
    val fromDate: Date? = null,
    val maxFromDate: Date? = null,
    val toDate: Date? = null,
    val minToDate: Date? = null,
    val selectedRange: DateRangeOption? = DefaultDateRangeOption
)
