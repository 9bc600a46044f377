/*
 * Validates and converts day.month.year date strings and checks a minimum age. isValidDate checks
 * the shape with a regex, then rejects days past the end of the month using the private helpers.
 * formatDate reorders the fields, and isPersonDate counts whole years of age. Each public function
 * runs inside runCatching, so split or parse errors give false or null.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

object DateHelper {

    fun isValidDate(date: String?): Boolean = runCatching {
        if(date == null) return false

        // Requires a two-digit day 01 to 31, a month 01 to 12 and a year from 1800 to 2099, after
        // dots are replaced with slashes.
        val datePattern = Pattern.compile("^(0[1-9]|1[0-9]|2[0-9]|3[0-1])/(0[1-9]|1[0-2])/(18[0-9][0-9]|19[0-9][0-9]|20[0-9][0-9])\$")
        val datePatternMatcher: Matcher = datePattern.matcher(date.replace(".", "/"))

        if(!datePatternMatcher.matches()) return false
        datePatternMatcher.reset()
        if(!datePatternMatcher.find()) return false

        // Splits on dots, so only dot-separated input yields three parts; any other input throws
        // here and runCatching turns that into false.
        val (day, month, year) = date.split(".")

        var result = true

        // True means day 31 in April, June, September or November, which is rejected.
        if (validateMonthWithMaxDate(day, month)) return false

        if (isFebruaryMonth(month)) {
            // Gregorian leap years: 29.02.2004 and 29.02.2000 pass, while 29.02.2003 and
            // 29.02.1900 do not.
            result = if (isLeapYear(year)) {
                leapYearWith29Date(day)
            } else {
                notLeapYearFebruary(day)
            }
        }
        result
    }.getOrDefault(false)

    private fun isLeapYear(year: String): Boolean = year.toInt().let { it % 4 == 0 && (it % 100 != 0 || it % 400 == 0) }

    private fun notLeapYearFebruary(day: String): Boolean {
        return day != "29" && day != "30" && day != "31"
    }

    private fun leapYearWith29Date(day: String): Boolean {
        return day != "30" && day != "31"
    }

    private fun isFebruaryMonth(month: String): Boolean {
        return month == "2" || month == "02"
    }

    private fun validateMonthWithMaxDate(day: String, month: String): Boolean {
        return day == "31" && (month == "4" || month == "6" || month == "9" || month == "11" || month == "04" || month == "06" || month == "09")
    }

    fun formatDate(date: String?) = kotlin.runCatching {
        // Only ten-character strings are parsed; any other input returns null straight from
        // formatDate.
        if (date.isNullOrEmpty() || date.isEmpty() || date.length != 10) return null
        val oldDateFormat = SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault())
        // Both formats use GMT, so parsing and then formatting keep the same calendar day.
        oldDateFormat.timeZone = TimeZone.getTimeZone("GMT")

        val newDateFormat = SimpleDateFormat(DATE_FORMAT_1, Locale.getDefault())
        newDateFormat.timeZone = TimeZone.getTimeZone("GMT")

//        format "dd.MM.yyyy" -> "yyyy-MM-dd"
        oldDateFormat.parse(date)?.let {
            newDateFormat.format(it)?.toString()
        }
    }.getOrNull()

    fun isPersonDate(date: String): Boolean = kotlin.runCatching {

        val (day, month, year) = date.split(".")

        val yearNow = day.toInt()
        val monthNow = month.toInt()
        val dayNow = year.toInt()

        val today: Calendar = Calendar.getInstance()

        val birthday: Calendar = Calendar.getInstance()
        birthday.set(dayNow, monthNow, yearNow)
        // Calendar.set takes year, zero-based month and day, so this receives the parsed year, the
        // month minus one and the parsed day.
        birthday.set(dayNow, monthNow - 1, yearNow)

        // The year difference drops by one while this year's birthday is still ahead. For example,
        // with a difference of 14 and a birth month later than the current month, the age is 13
        // and the result is false.
        var userAge = today[Calendar.YEAR] - birthday[Calendar.YEAR]
        if (today[Calendar.MONTH] < birthday[Calendar.MONTH] ||
            (today[Calendar.MONTH] == birthday[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < birthday[Calendar.DAY_OF_MONTH])
        ) {
            userAge--
        }
        (userAge >= 14)
    }.getOrDefault(false)

}
