package com.dravilor.utils.cardUtils.api

/**
 * Formats card and account numbers.
 */
interface CardUtils {

    /**
     * Format complete card number into pattern : 1234 XXXX XXXX 3456.
     */
    fun formatCardNumber(number: String?): String?

    /**
     * Format complete card number into pattern : 123430.
     */
    fun formatCardNumberPrefix(number: String): String

    /**
     * Format complete card number into pattern : 1234****3456.
     */
    fun formatCardNumberWithStars(number: String?): String?

    /**
     * Format complete card number into pattern : 1234********3456.
     */
    fun formatCardNumberWithEightStars(number: String?): String?

    /**
     * Format complete card number into pattern : 1234 05** **** 3456.
     */
    fun formatCardNumberIncludingBankCodeWithStars(number: String?): String?

    /**
     * Format complete card number into pattern : **** 3456.
     */
    fun formatShortCardNumber(number: String?): String?

    /**
     * Format complete account number into pattern : 12345678***910.
     */
    fun formatAccountNumberWithStars(number: String?): String?
}
