/*
 * Pairs each date or time format string with a variant that drops some zero padding; only the day,
 * hour and minute fields lose it, while month and year stay padded.
 */
package com.velmerix.utils.dateTime.api

/**
 * Dates patterns
 */
enum class DatePattern(val pattern: String, val patternNoLeadingZeros: String) {
    DAY_NAME_PATTERN("E", "E"),
    MONTH_NAME_PATTERN("LLLL", "LLLL"),
    LONG_DAY_NAME_PATTERN("EEEE", "EEEE"),
    DAY_PATTERN("dd", "d"),
    DAY_MONTH_YEAR_PATTERN("dd.MM.yyyy", "d.MM.yyyy"),
    DAY_MONTH_PATTERN("dd.MM", "d.MM"),
    YEAR_MONTH_DAY_PATTERN("yyyy.MM.dd", "yyyy.MM.d"),
    /**
     * The unpadded variant also drops the minute padding, so 9:05 on 3 March 2024 becomes "9:5 -
     * 3.03.2024".
     */
    TIME_DAY_MONTH_YEAR_PATTERN("HH:mm - dd.MM.yyyy", "H:m - d.MM.yyyy"),
    YEAR_MONTH_DAY_DASHED_PATTERN("yyyy-MM-dd", "yyyy-MM-d"),
    DAY_LONG_MONTH_YEAR_PATTERN("dd MMM, yyyy", "d MMM, yyyy"),
    DAY_FULL_MONTH_YEAR_PATTERN("dd MMMM yyyy", "d MMMM yyyy"),
    DAY_LONG_MONTH_PATTERN("dd MMMM", "d MMMM"),
    /**
     * The quoted 'T' and 'Z' are literal characters, so the Z is printed as-is, not read as a time
     * zone.
     */
    ISO_INSTANT_PATTERN("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-d'T'HH:mm:ss'Z'"),
    ISO_INSTANT_PATTERN_WITHOUT_Z("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-d'T'HH:mm:ss"),
    HOUR_MINUTE_PATTERN("HH:mm", "H:m")
}
