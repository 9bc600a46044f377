package uz.myid.android.sdk.internal.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentValidatorTest {

    @Test
    fun pinflGivesTheBirthDateAndPassportNumbersAreChecked() {
        assertEquals("15.02.1990", DocumentValidator.formatBirthDate("31502901234567"))
        assertEquals("", DocumentValidator.formatBirthDate(""))

        assertTrue(DocumentValidator.isValidPassport("AA1234567"))
        assertFalse(DocumentValidator.isValidPassport("AA123456"))
        assertFalse(DocumentValidator.isValidPassport("1A1234567"))
    }
}
