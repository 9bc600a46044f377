/*
 * Checks TextUtil's money and phone formatting: tiyin to sum with space-grouped thousands, typed
 * text back to tiyin, shortening of large amounts, and masking of a phone number.
 */
package com.dravilor.mobile.util

import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class TextUtilTest {

    private val textUtil = TextUtil()

    @Test
    fun tiyinAreShownAsSumWithGroupedThousands() {
        // Called through the CommonTextUtil interface to check that TextUtil implements it and
        // gives the same result that way.
        val commonTextUtil: CommonTextUtil = textUtil

        assertEquals("1 234 567.89", commonTextUtil.tiyinToSum(123456789L, true))
        assertEquals("1 234 567", textUtil.tiyinToSum(123456789L, false))
        assertEquals("-1.50", textUtil.tiyinToSum(-150.0))
    }

    @Test
    fun typedSumTextBecomesTiyin() {
        // "1 234.5" loses its space and becomes 1234.5 sum; times 100 gives 123450.
        assertEquals(123450L, textUtil.getAmountInCents("1 234.5"))
        assertEquals(0L, textUtil.getAmountInCents(""))
    }

    @Test
    fun largeBalancesAreRoundedToMillionsOrMilliards() {
        assertEquals("2.5", textUtil.roundInMillions(250_000_000L))
        assertEquals("1.2", textUtil.roundInMillions(123_456_789_000L))
    }

    @Test
    fun fullPhoneNumberHasItsMiddleHidden() {
        assertEquals("+998 90 *** ** 67", textUtil.getSentToText("998901234567"))
        assertEquals("12345", textUtil.getSentToText("12345"))
    }
}
