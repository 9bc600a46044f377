/*
 * Declares conversion of a Long amount into display text, with a flag for a separator.
 */
package com.dravilor.mobile.i_card_operations_history.util

interface CommonTextUtil {
    fun tiyinToSum(amount: Long, separator: Boolean): String
}
