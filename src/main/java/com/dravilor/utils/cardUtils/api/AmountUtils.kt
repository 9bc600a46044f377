package com.dravilor.utils.cardUtils.api

/**
 * Formats and validates monetary amounts.
 */
interface AmountUtils {
    /**
     * Converts an amount in tiyins to a sum string.
     */
    fun tiyinToSum(amount: Long?): String

    fun tiyinToSum(amount: Double, separator: Boolean): String

    fun tiyinToSum(amount: Long, separator: Boolean): String

    fun tiyinToSum(amount: Double): String

    /**
     * Puts a comma before the two tiyin digits, unlike the tiyinToSum overloads.
     */
    fun formatExchangeRate(amountInTiyins: Long): String

    fun isDigitsOnly(amount:String): Boolean

    fun isDigitsAndDecimalPointOnly(amount: String): Boolean

    /**
     * Returns false if either value is null; otherwise sum must be a whole multiple of amount.
     */
    fun isAmountValid(sum: Long?, amount: Long?): Boolean
}
