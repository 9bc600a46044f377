/*
 * Checks DateTimeFormattingUtilsImpl: parsing server instants, formatting dates, comparing
 * calendar days and converting clock times to milliseconds.
 */
package com.velmerix.utils.dateTime.impl

import com.velmerix.utils.dateTime.api.DatePattern
import com.velmerix.utils.dateTime.api.DateTimeUnits
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateTimeFormattingUtilsImplTest {

    private val utils = DateTimeFormattingUtilsImpl()

    @Test
    fun aServerInstantIsReadInUtcAndRewrittenWithoutLeadingZeros() {
        val date = utils.formatDate("2024-03-05T09:05:00Z", DatePattern.ISO_INSTANT_PATTERN)

        // 2024-03-05 00:00 UTC is 1709596800 s. Adding 9 h 5 min (32700 s) gives 1709629500 s, so
        // the trailing Z is honoured as UTC.
        assertEquals(1709629500000L, date.time)
        // With both flags true, hour, minute and day lose their leading zeros, while the month
        // keeps its "03".
        assertEquals("9:5 - 5.03.2024", utils.formatDate(date, DatePattern.TIME_DAY_MONTH_YEAR_PATTERN, true, Locale.US, true))
    }

    @Test
    fun onlyAStrictIsoInstantCountsAsDateTime() {
        assertTrue(utils.isDateTime("2024-03-05T09:05:00Z"))
        // Month 13 is rejected, so matching the shape alone is not enough.
        assertFalse(utils.isDateTime("2024-13-05T09:05:00Z"))
        assertFalse(utils.isDateTime("05.03.2024"))
    }

    @Test
    fun yesterdayAndDayDifferencesCountCalendarDays() {
        // Built from the current clock, so these checks compare against the real today.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        val text = utils.formatDate(yesterday, DatePattern.DAY_MONTH_YEAR_PATTERN, false, Locale.getDefault(), false)

        assertTrue(utils.isYesterday(text, DatePattern.DAY_MONTH_YEAR_PATTERN))
        assertFalse(utils.isToday(text, DatePattern.DAY_MONTH_YEAR_PATTERN))
        // From 05.03.2024 to 07.03.2024 counts as 2 in DAYS.
        assertEquals(2, utils.getDateDiff("07.03.2024", DatePattern.DAY_MONTH_YEAR_PATTERN,
            utils.formatDate("05.03.2024", DatePattern.DAY_MONTH_YEAR_PATTERN), DateTimeUnits.DAYS))
    }

    @Test
    fun aClockTimeBecomesMillisAndAMissingPartCountsAsZero() {
        assertEquals(((1 * 60) + 30) * 60_000L, utils.timeToMillis("01:30"))
        // "2" is taken as hours with no minutes: 2 × 3,600,000 ms.
        assertEquals(2 * 3_600_000L, utils.timeToMillis("2"))
    }
}
