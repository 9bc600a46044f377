/*
 * Checks that today's date code, rendered as hex, reads as the local date in two-digit year, month
 * and day.
 */
package app.remote.management

import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class CardDateCodeTest {

    @Test
    fun todaysCodeIsItsYearMonthAndDayAsDigits() {
        val expected = SimpleDateFormat("yyMMdd").format(Date())

        assertEquals(expected, CardDateCode.currentDateCode().toHex())
    }
}
