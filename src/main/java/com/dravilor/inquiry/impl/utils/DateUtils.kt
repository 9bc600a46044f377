/*
 * Date helpers built on the default Calendar, used for one-day shifts, a two-year lower bound,
 * calendar-day comparison and nullable epoch-millisecond conversion.
 */
package com.dravilor.inquiry.impl.utils

import java.util.Calendar
import java.util.Date

/**
 * Shifts back one calendar day but keeps the time of day, so 14:30 on the 10th becomes 14:30 on
 * the 9th.
 */
val Date.previousDayDate: Date
    get() {
        with(Calendar.getInstance()) {
            time = this@previousDayDate

            add(Calendar.DAY_OF_YEAR, -1)

            return time
        }
    }

/**
 * Unlike previousDayDate, the result is moved to the start of the following day, so 14:30 on the
 * 10th becomes 00:00 on the 11th.
 */
val Date.nextDayDate: Date
    get() {
        with(Calendar.getInstance()) {
            time = this@nextDayDate

            add(Calendar.DAY_OF_YEAR, 1)
            clearTime()

            return time
        }
    }

/**
 * Measured from the current moment, with the time of day kept.
 */
fun getMinTurnoverDate(): Date {
    with(Calendar.getInstance()) {
        time = Date()

        add(Calendar.YEAR, -2)

        return time
    }
}

fun Calendar.clearTime() {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

/**
 * Treats the value as epoch milliseconds, and null maps to null.
 */
val Long?.asDate: Date?
    get() = if (this != null) {
        Date(this)
    } else {
        null
    }

val String.certificateFileName: String
    get() = "card_statement_certificate_$this.pdf"

/**
 * Compares only year, month and day in the default time zone, so different times on one day match;
 * null on either side gives false.
 */
fun Date?.isSameDate(other: Date?): Boolean = if (this != null && other != null) {
    with(Calendar.getInstance()) {
        time = this@isSameDate

        val hoy = Calendar.getInstance().apply {
            time = other
        }

        get(Calendar.YEAR) == hoy.get(Calendar.YEAR) &&
                get(Calendar.MONTH) == hoy.get(Calendar.MONTH) &&
                get(Calendar.DAY_OF_MONTH) == hoy.get(Calendar.DAY_OF_MONTH)
    }
} else {
    false
}
