/*
 * Tests the MRZ validation reached through PassportHelper on MrzParser, and DateHelper's age
 * check. check passes a joined passport zone to isDataValid and returns the parsed Mrz from the
 * success callback, or null when the zone is refused. Accepted input is checked field by field.
 * Refused input covers a broken check digit and a holder under fourteen. The age boundary is
 * tested on a date built from today.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.MrzParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

class PassportHelperTest {

    private val line1 = "P<UZBDOE<<JOHN<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<"
    private val line2 = "AA12345678UZB9003152M30010193150390012345684"

    private fun check(key: String): Mrz? {
        var result: Mrz? = null
        var failed = false
        with(PassportHelper) {
            MrzParser().isDataValid(key, onSuccess = { result = it }, onFailure = { failed = true })
        }
        // A null result would also appear if neither callback ran; this assert makes that case
        // fail instead of passing as a rejection.
        if (result == null) assertTrue(failed)
        return result
    }

    @Test
    fun passportZoneAsTheDetectorJoinsItIsAccepted() {
        // The two lines are joined with no separator between them.
        val mrz = check("$line1$line2")!!
        assertEquals("AA1234567", mrz.documentNumber)
        assertEquals("15.03.1990", mrz.birthdate)
        assertEquals("31503900123456", mrz.optionalData)
        assertEquals("DOE", mrz.surnames)
        assertEquals("JOHN", mrz.givenNames)
    }

    @Test
    fun wrongCheckDigitIsRejected() {
        // Replaces the character at index 19 of the second line, the check digit after the birth
        // date, with 3, so the checksum no longer matches and the whole zone must be refused.
        assertNull(check(line1 + line2.replaceRange(19, 20, "3")))
    }

    @Test
    fun holderUnderFourteenIsRejected() {
        // born 15.03.2015; every check digit matches
        assertNull(check(line1 + "AA12345678UZB1503151M30010193150390012345682"))
    }

    @Test
    fun holderWhoTurnedFourteenLastMonthIsOfAge() {
        // Fourteen years and one month before today, so the holder is past the fourteenth birthday
        // whatever today's date is; the dd.MM.yyyy pattern matches the birthdate format the parser
        // returned above.
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -14); add(Calendar.MONTH, -1) }
        assertTrue(DateHelper.isPersonDate(SimpleDateFormat("dd.MM.yyyy").format(born.time)))
    }
}
