package uz.myid.android.sdk

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import uz.myid.android.sdk.a.b.DateValidator

/**
 * Birth-date checks MyIdClient runs before it skips the auth screen; the calendar rules are
 * DateValidator's.
 */
object DateUtils {
    /** A real calendar date in dd.MM.yyyy form. */
    fun isValid(date: String): Boolean = DateValidator.isEligible(date)

    /** [date] parses, strictly, with [pattern]. */
    fun matches(date: String, pattern: String): Boolean = runCatching {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        formatter.isLenient = false
        val position = ParsePosition(0)
        formatter.parse(date, position) != null && position.index == date.length
    }.getOrDefault(false)

    /** [date] as yyyy-MM-dd (unchanged when it can't be converted). */
    fun format(date: String): String = DateValidator.formatDate(date)
}
