/*
 * Checks Validator's card, phone and email checks, and its lookup of a country by phone prefix.
 */
package com.dravilor.mobile.util

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorTest {

    private val validator = Validator()

    @Test
    fun aCardNumberPassesOnlyWithAValidLuhnChecksum() {
        assertTrue(validator.isCardNumberLuhnAlgorithmValid("4111111111111111"))
        // Changing only the last digit breaks the Luhn checksum.
        assertFalse(validator.isCardNumberLuhnAlgorithmValid("4111111111111112"))
    }

    @Test
    fun aPhoneIsTwelveDigitsWithoutPlusAndAnEmailNeedsADomain() {
        assertTrue(validator.isPhoneValid("998901234567"))
        // A leading plus fails, and so do eleven digits; exactly twelve digits pass.
        assertFalse(validator.isPhoneValid("+998901234567"))
        assertFalse(validator.isPhoneValid("99890123456"))
        assertTrue(validator.isEmailValid("client@bank.uz"))
        assertFalse(validator.isEmailValid("client@"))
    }

    @Test
    fun theLongestKnownPrefixPicksTheCountryAndALeadingOneIsTheUsa() {
        val kz = KoronaPayPhoneDataItem(alpha3Code = "KAZ", prefixNumber = listOf("7"))
        val uz = KoronaPayPhoneDataItem(alpha3Code = "UZB", prefixNumber = listOf("998"))
        val other = KoronaPayPhoneDataItem(alpha3Code = "XXX", prefixNumber = listOf("99"))
        val usa = KoronaPayPhoneDataItem(alpha3Code = "USA", prefixNumber = listOf("1"))
        // The "99" item is listed before the "998" item, so a first-match search would pick it;
        // the expected "998" result shows that the longest matching prefix wins.
        val countries = listOf(kz, other, uz, usa)
        assertEquals(uz, validator.findCountryByNumber("+998901234567", countries))
        assertEquals(other, validator.findCountryByNumber("9912345", countries))
        // "12025550123" matches only the "1" item here.
        assertEquals(usa, validator.findCountryByNumber("12025550123", countries))
        // A number that is only a prefix finds no country, with or without a plus.
        assertNull(validator.findCountryByNumber("998", countries))
        assertNull(validator.findCountryByNumber("+998", countries))
    }
}
