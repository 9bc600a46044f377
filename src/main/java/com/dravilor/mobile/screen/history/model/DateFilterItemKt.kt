/*
 * Builds a fixed list of date filters whose start dates are found by shifting the current time
 * backwards. Each entry formats the same shifted date twice, once for display and once as
 * yyyy-MM-dd for filtering.
 */
package com.dravilor.mobile.screen.history.model

import com.dravilor.mobile.R

import java.text.SimpleDateFormat
import java.util.Calendar

private val filterFormat = "yyyy-MM-dd"

fun generateDateFilterList(): List<DateFilterItem> = listOf(
    DateFilterItem(
        DateFilterTypes.TODAY,
        R.string.today,
        "",
        getFormattedTime(filterFormat, Calendar.DAY_OF_WEEK_IN_MONTH, 0)
    ),
    DateFilterItem(
        DateFilterTypes.WEEK,
        R.string.week,
        getFormattedTime("MMMM d", Calendar.DAY_OF_YEAR, -7),
        getFormattedTime(filterFormat, Calendar.DAY_OF_YEAR, -7),
    ),
    DateFilterItem(
        DateFilterTypes.MONTH,
        R.string.month,
        getFormattedTime("MMMM d", Calendar.MONTH, -1),
        getFormattedTime(filterFormat, Calendar.MONTH, -1),
    ),
    DateFilterItem(
        DateFilterTypes.YEAR,
        R.string.year,
        getFormattedTime("MMMM d, yyyy", Calendar.YEAR, -1),
        getFormattedTime(filterFormat, Calendar.YEAR, -1),
    )
)

/**
 * Display month names follow the default locale.
 */
private fun getFormattedTime(format: String, field: Int, amount: Int): String =
    getCalendarInstance(field, amount).run {
        SimpleDateFormat(format).format(time)
    }

private fun getCalendarInstance(field: Int, amount: Int): Calendar {
    val currentCalendar = Calendar.getInstance()
    // Calendar.add clamps the day, so going back one month from the 31st into a 30-day month lands
    // on the 30th.
    currentCalendar.add(field, amount)
    return currentCalendar
}
