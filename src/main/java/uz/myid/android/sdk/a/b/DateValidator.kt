/*
 * Validates and reformats birth-date strings written as "dd.MM.yyyy". formatDate rewrites a
 * ten-character date into "yyyy-MM-dd". isAdult measures age at the server timestamp from
 * MyIdStore against MyIdOptions.minAge. isEligible checks the string's shape with a regex, then
 * rejects impossible day and month combinations through the private helpers. Each public method
 * falls back to the input or to false instead of throwing.
 */
package uz.myid.android.sdk.a.b

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.core.MyIdStore

object DateValidator {
    // Converts "dd.MM.yyyy" to "yyyy-MM-dd"; returns the input unchanged if it cannot be converted.
    fun formatDate(date: String): String {
        if (date.isEmpty()) return date

        // Only ten-character strings are parsed, so "5.3.2001" comes back unchanged.
        if (date.length == 10) {
            try {
                val inFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                // Both formatters share GMT so the parsed instant prints back as the same calendar
                // day.
                inFormatter.timeZone = TimeZone.getTimeZone("GMT")
                val outFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                outFormatter.timeZone = TimeZone.getTimeZone("GMT")
                // SimpleDateFormat is lenient by default, so "31.02.2001" rolls over to
                // "2001-03-03" instead of failing.
                return outFormatter.format(inFormatter.parse(date) ?: return date)

            } catch (e: Throwable) {
                // Fall back to the original string.
            }
        }

        return date
    }

    // Compares the age at the server's current time with the configured minimum age.
    fun isAdult(date: String): Boolean {
        return runCatching {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val birthDate = dateFormat.parse(date) ?: return false

            val today = Calendar.getInstance()
            // Today is the server timestamp, not the device clock.
            today.time = Date(MyIdStore.getServerTimestamp())

            val dob = Calendar.getInstance()
            dob.time = birthDate

            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            // Drop a year if this year's birthday has not come yet; born 15.08.2000 and today
            // 10.08.2018 gives 18, then 17.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
            ) {
                age--
            }

            age >= MyIdOptions.minAge
        }.getOrDefault(false)
    }

    // Checks that a "dd.MM.yyyy" string is a real calendar date.
    fun isEligible(date: String?): Boolean {
        if (date == null) return false
        return runCatching {
            val pattern: Pattern =
                Pattern.compile("^(0[1-9]|1\\d|2\\d|3[0-1])\\.(0\\d|1[0-2])\\.(18\\d\\d|19\\d\\d|20\\d\\d)$")
            val matcher: Matcher = pattern.matcher(date)

            if (!matcher.matches()) {
                return@runCatching false
            }

            // matches() has used up the input, so the matcher is reset before find() scans again.
            matcher.reset()
            if (!matcher.find()) {
                return@runCatching false
            }

            val parts: List<String> = date.split(".")
            val day = parts[0]
            val month = parts[1]
            val year = parts[2]

            // Day 31 in a 30-day month fails first, non-February months then pass, and February
            // allows the 29th only in leap years.
            when {
                isThirtyFirstOfShortMonth(day, month) -> false
                !isFebruary(month) -> true
                isLeapYear(year) -> isNotThirtiethOrThirtyFirst(day)
                else -> isNotTwentyNinthToThirtyFirst(day)
            }
        }.getOrDefault(false)
    }

    private fun isNotTwentyNinthToThirtyFirst(day: String): Boolean =
        day != "29" && day != "30" && day != "31"

    private fun isNotThirtiethOrThirtyFirst(day: String): Boolean =
        day != "30" && day != "31"

    // Day 31 in a month that has only 30 days.
    private fun isThirtyFirstOfShortMonth(day: String, month: String): Boolean =
        day == "31" && month in setOf("4", "6", "9", "11", "04", "06", "09")

    private fun isFebruary(month: String): Boolean =
        month == "2" || month == "02"

    /**
     * Gregorian rule: 1900 is not a leap year, 2000 is.
     */
    private fun isLeapYear(year: String): Boolean =
        year.toInt().let { it % 4 == 0 && (it % 100 != 0 || it % 400 == 0) }
}
