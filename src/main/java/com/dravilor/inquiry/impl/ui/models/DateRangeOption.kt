/*
 * Date range chips, each computing a start date by stepping back one month, six months or one year
 * from a given moment. Every call builds a fresh Calendar in the default time zone, so calls share
 * no state.
 */
package com.dravilor.inquiry.impl.ui.models

import com.dravilor.inquiry.impl.R
import java.util.Calendar
import java.util.Date

enum class DateRangeOption(override val textResId: Int) : ChipOption {
    Monthly(R.string.date_range_month) {
        override fun getFromDate(now: Date): Date =
            Calendar.getInstance().apply {
                time = now
                // Calendar clamps the day, so 31 March minus one month gives the last day of
                // February.
                add(Calendar.MONTH, -1)
            }.time
    },
    SemiAnnual(R.string.date_range_six_month) {
        override fun getFromDate(now: Date): Date =
            Calendar.getInstance().apply {
                time = now
                add(Calendar.MONTH, -6)
            }.time
    },
    Yearly(R.string.date_range_year) {
        override fun getFromDate(now: Date): Date =
            Calendar.getInstance().apply {
                time = now
                add(Calendar.YEAR, -1)
            }.time
    };

    abstract fun getFromDate(now: Date): Date
}
