package com.velmerix.utils.dateTime.api

/**
 * Constants of datetime units
 */
enum class DateTimeUnits {
    /**
     * Units for getDateDiff results, listed from largest to smallest.
     */
    DAYS,
    HOURS,
    MINUTES,
    SECONDS,
    MILLISECONDS
}
