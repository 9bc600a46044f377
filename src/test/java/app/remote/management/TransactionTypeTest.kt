/*
 * Checks TransactionType.of on a type byte, a category code and an optional date.
 */
package app.remote.management

import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionTypeTest {

    private val transitMcc = byteArrayOf(0x41, 0x11)
    private val date = byteArrayOf(0x26, 0x12, 0x15)

    @Test
    fun aTransitCategoryWithADateWinsOverThePurchaseByte() {
        assertEquals(TransactionType.TRANSIT, TransactionType.of(0, transitMcc, date))
    }

    @Test
    fun withoutADateTheTypeByteDecides() {
        // With a null date, the transit category has no effect and type byte 32 gives REFUND.
        assertEquals(TransactionType.REFUND, TransactionType.of(32, transitMcc, null))
    }
}
