package com.velmerix.utils.dateTime.api

import java.text.ParseException
import java.util.Date
import java.util.Locale

/**
 * Date and time formatting utilities
 */
interface DateTimeFormattingUtils {
    /**
     * Timestamp (number) => DateTime(string)
     * timeStamp in Milliseconds
     * dateFormat = date format string.
     * return DateTime string
     */
    fun getDateTimeFromTimeStamp(time: Long, mDateFormat: String): String

    /**
     * Check if localized date matches string format [DatePattern.ISO_INSTANT_PATTERN]
     */
    fun isDateTime(dateString: String): Boolean

    /**
     * DateTime (string) => timestamp(number)
     * @mDateformat = date format like DatePattern.YEAR_MONTH_DAY_PATTERN, other formats may be not supported
     * return timeStamp
     */
    @Throws(ParseException::class)
    fun getTimeStampFromDateTime(mDateTime: String, mDateFormat: String): Long?


    /**
     * Format seconds as a date string in [outputDateFormat]
     */
    fun dateStringFromSeconds(seconds: Long, outputDateFormat: String): String


    /**
     * Formats Date object to passed format
     */
    fun formatDate(
        date: Date,
        pattern: DatePattern,
        removeLeadingZeros: Boolean = false,
        locale: Locale = Locale.getDefault(),
        isUTC: Boolean = false
    ): String

    /**
     * Formats string to Date object
     */
    @Throws(ParseException::class)
    fun formatDate(date: String, pattern: DatePattern): Date

    /**
     * Formats string to Date object
     */
    @Throws(ParseException::class)
    fun formatDate(
        dateString: String,
        pattern: DatePattern,
        removeLeadingZeros: Boolean = false,
        locale: Locale
    ): Date

    /**
     * Get Current date as String formatted to specified datePattern
     *
     * @param datePattern - Date String template according to which date string will be returned
     */
    fun getCurrentDate(datePattern: DatePattern, removeLeadingZeros: Boolean = false): String

    /**
     * Return current date integer value [Day]
     */
    fun getIntValueOfDays(): Int

    /**
     * Convert time (e.g. 13:00) to milliseconds
     * Time may have only [Hour] and [Minute]
     */
    fun timeToMillis(time: String): Long


    /**
     * Check if the [dateString] date is today
     *
     * @param dateString - date string in DatePattern.ISO_INSTANT_PATTERN format
     * @param datePattern - pattern matching dateString
     */
    @Throws(ParseException::class)
    fun isToday(dateString: String, datePattern: DatePattern): Boolean

    /**
     * Check if the [dateString] date is yesterday
     *
     * @param dateString - date string in DatePattern.ISO_INSTANT_PATTERN format
     * @param datePattern - pattern matching dateString
     */
    @Throws(ParseException::class)
    fun isYesterday(dateString: String, datePattern: DatePattern): Boolean

    /**
     * Check if previous day matches today date
     *
     * @param date - date in utc for which comparison will be made
     * @return true if date stands for yesterday. Otherwise - false
     */
    fun isYesterday(date: Date): Boolean

    /**
     * Calculate date difference between [nowDate] and [oldDate]
     *
     * @param nowDate - always greater than [oldDate]
     * @param nowDatePattern - pattern of result String
     * @param oldDate - date to be subtracted from [nowDate] (older)
     * @param dateDiff - represents of unit of time in result value
     *
     * @return difference between two dates in [dateDiff] units
     */
    @Throws(ParseException::class)
    fun getDateDiff(nowDate: String, nowDatePattern: DatePattern, oldDate: Date, dateDiff: DateTimeUnits): Int

    /**
     * Calculate date difference between [nowDate] and [oldDate]
     *
     * @param nowDate - always greater than [oldDate] (new date)
     * @param oldDate - String representation of older date to be subtracted from new date [nowDate]
     * @param oldDatePattern - old string date format
     * @param dateDiff - represents of unit of time in result value
     *
     * @return difference between two dates in [dateDiff] units
     */
    @Throws(ParseException::class)
    fun getDateDiff(nowDate: Date, oldDate: String, oldDatePattern: DatePattern, dateDiff: DateTimeUnits): Int

    /**
     * Calculate date difference between [nowDate] and [oldDate]
     *
     * @param nowDate - always greater than [oldDate] (new date)
     * @param oldDate - older date to be subtracted from new date [nowDate]
     * @param dateDiff - represents of unit of time in result value
     *
     * @return difference between two dates in [dateDiff] units
     */
    fun getDateDiff(nowDate: Date, oldDate: Date, dateDiff: DateTimeUnits): Int

    /**
     * Two operand max() function
     *
     * @param d1 - first date operand
     * @param d2 - second date operand
     *
     * @return greater date
     */
    fun max(d1: Date, d2: Date): Date

    /**
     * Two operand min() function
     *
     * @param d1 - first date operand
     * @param d2 - second date operand
     *
     * @return lower date
     */
    fun min(d1: Date, d2: Date): Date
}
