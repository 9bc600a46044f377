/*
 * Formats and parses dates with a new SimpleDateFormat on each call, so no formatter is shared
 * between threads. The DatePattern overloads go through formatter(), which parses strictly and
 * keeps the ISO instant pattern in UTC. The methods taking a raw pattern string use a default,
 * lenient formatter in the device zone and locale. Comparisons that take strings parse them first,
 * then share daysBeforeToday or the millisecond subtraction of getDateDiff.
 */
package com.velmerix.utils.dateTime.impl

import com.velmerix.utils.dateTime.api.DatePattern
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.velmerix.utils.dateTime.api.DateTimeUnits
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * SimpleDateFormat based formatting. Strings in [DatePattern.ISO_INSTANT_PATTERN] are read and
 * written in UTC, since their trailing 'Z' marks UTC; every other pattern uses the device zone.
 */
internal class DateTimeFormattingUtilsImpl @Inject constructor() : DateTimeFormattingUtils {

    override fun getDateTimeFromTimeStamp(time: Long, mDateFormat: String): String =
        SimpleDateFormat(mDateFormat, Locale.getDefault()).format(Date(time))

    /**
     * Only the ISO instant pattern is tried, and parse may stop before the end of the string, so
     * trailing text after a full match still gives true.
     */
    override fun isDateTime(dateString: String): Boolean = try {
        formatter(DatePattern.ISO_INSTANT_PATTERN, false, Locale.getDefault()).parse(dateString)
        true
    } catch (e: ParseException) {
        false
    }

    /**
     * The formatter is lenient, so for a pattern with a month field a month of 13 rolls into the
     * next year instead of failing; unparseable text throws ParseException.
     */
    override fun getTimeStampFromDateTime(mDateTime: String, mDateFormat: String): Long? =
        SimpleDateFormat(mDateFormat, Locale.getDefault()).parse(mDateTime)?.time

    /**
     * For example, 90 seconds becomes 90000 ms.
     */
    override fun dateStringFromSeconds(seconds: Long, outputDateFormat: String): String =
        getDateTimeFromTimeStamp(TimeUnit.SECONDS.toMillis(seconds), outputDateFormat)

    /**
     * UTC set after formatter() wins for any pattern; with isUTC false the ISO pattern still stays
     * in UTC.
     */
    override fun formatDate(
        date: Date,
        pattern: DatePattern,
        removeLeadingZeros: Boolean,
        locale: Locale,
        isUTC: Boolean
    ): String = formatter(pattern, removeLeadingZeros, locale)
        .apply { if (isUTC) timeZone = TimeZone.getTimeZone("UTC") }
        .format(date)

    override fun formatDate(date: String, pattern: DatePattern): Date =
        formatDate(date, pattern, false, Locale.getDefault())

    /**
     * The elvis turns a null parse result into a ParseException at offset 0, the same exception a
     * failed parse throws.
     */
    override fun formatDate(
        dateString: String,
        pattern: DatePattern,
        removeLeadingZeros: Boolean,
        locale: Locale
    ): Date = formatter(pattern, removeLeadingZeros, locale).parse(dateString)
        ?: throw ParseException(dateString, 0)

    override fun getCurrentDate(datePattern: DatePattern, removeLeadingZeros: Boolean): String =
        formatDate(Date(), datePattern, removeLeadingZeros, Locale.getDefault(), false)

    override fun getIntValueOfDays(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Reads hours:minutes, ignores any later part and takes a missing or non-numeric part as 0;
     * for example, "1:30" gives 3600000 + 1800000 = 5400000.
     */
    override fun timeToMillis(time: String): Long {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.trim()?.toLongOrNull() ?: 0L
        val minutes = parts.getOrNull(1)?.trim()?.toLongOrNull() ?: 0L
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)
    }

    /**
     * A future date gives a negative count, so it is neither today nor yesterday.
     */
    override fun isToday(dateString: String, datePattern: DatePattern): Boolean =
        daysBeforeToday(formatDate(dateString, datePattern)) == 0

    override fun isYesterday(dateString: String, datePattern: DatePattern): Boolean =
        isYesterday(formatDate(dateString, datePattern))

    override fun isYesterday(date: Date): Boolean = daysBeforeToday(date) == 1

    override fun getDateDiff(
        nowDate: String,
        nowDatePattern: DatePattern,
        oldDate: Date,
        dateDiff: DateTimeUnits
    ): Int = getDateDiff(formatDate(nowDate, nowDatePattern), oldDate, dateDiff)

    override fun getDateDiff(
        nowDate: Date,
        oldDate: String,
        oldDatePattern: DatePattern,
        dateDiff: DateTimeUnits
    ): Int = getDateDiff(nowDate, formatDate(oldDate, oldDatePattern), dateDiff)

    override fun getDateDiff(nowDate: Date, oldDate: Date, dateDiff: DateTimeUnits): Int {
        val millis = nowDate.time - oldDate.time
        val unit = when (dateDiff) {
            DateTimeUnits.DAYS -> TimeUnit.DAYS
            DateTimeUnits.HOURS -> TimeUnit.HOURS
            DateTimeUnits.MINUTES -> TimeUnit.MINUTES
            DateTimeUnits.SECONDS -> TimeUnit.SECONDS
            DateTimeUnits.MILLISECONDS -> TimeUnit.MILLISECONDS
        }
        // convert truncates toward zero, so 90 minutes in HOURS gives 1, and an oldDate after
        // nowDate gives a negative result. toInt keeps only the low 32 bits, which MILLISECONDS
        // exceeds past about 24 days.
        return unit.convert(millis, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * On equal dates both max and min return d2.
     */
    override fun max(d1: Date, d2: Date): Date = if (d1.after(d2)) d1 else d2

    override fun min(d1: Date, d2: Date): Date = if (d1.before(d2)) d1 else d2

    private fun formatter(pattern: DatePattern, removeLeadingZeros: Boolean, locale: Locale) =
        SimpleDateFormat(
            if (removeLeadingZeros) pattern.patternNoLeadingZeros else pattern.pattern,
            locale
        ).apply {
            isLenient = false
            if (pattern == DatePattern.ISO_INSTANT_PATTERN) {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }

    /**
     * Whole calendar days from [date] to today in the device zone: 0 for today, 1 for yesterday.
     */
    private fun daysBeforeToday(date: Date): Int {
        // Both calendars are cut to local midnight, so the time of day in date is ignored.
        val today = Calendar.getInstance().apply { clearTime() }
        val day = Calendar.getInstance().apply {
            time = date
            clearTime()
        }
        // Rounded, so a day shortened or lengthened by a clock change still counts as one.
        return Math.round((today.timeInMillis - day.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    private fun Calendar.clearTime() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
