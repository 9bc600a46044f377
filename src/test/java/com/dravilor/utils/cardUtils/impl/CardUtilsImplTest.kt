/*
 * Checks how CardUtilsImpl masks card and account numbers for display.
 */
package com.dravilor.utils.cardUtils.impl

import org.junit.Assert.assertEquals
import org.junit.Test

class CardUtilsImplTest {

    private val cardUtils = CardUtilsImpl()

    @Test
    fun masksTheMiddleOfACardNumberAndLeavesOtherLengthsAlone() {
        assertEquals("1234****3456", cardUtils.formatCardNumberWithStars("1234567890123456"))
        // A 5-digit input is too short for the pattern and comes back unchanged.
        assertEquals("12345", cardUtils.formatCardNumberWithStars("12345"))
        assertEquals("1234********3456", cardUtils.formatCardNumberWithEightStars("1234567890123456"))
        // An 18-digit number still gets exactly eight stars between its first and last four
        // digits, so the star count does not follow the length.
        assertEquals("8600********0001", cardUtils.formatCardNumberWithEightStars("860012345678900001"))
        assertEquals("**** 3456", cardUtils.formatShortCardNumber("1234567890123456"))
        // A null number gives an empty string instead of throwing.
        assertEquals("", cardUtils.formatShortCardNumber(null))
    }

    @Test
    fun masksAnAccountNumberKeepingItsFirstEightAndLastThreeDigits() {
        assertEquals("20208000***123", cardUtils.formatAccountNumberWithStars("20208000900100001123"))
    }
}
