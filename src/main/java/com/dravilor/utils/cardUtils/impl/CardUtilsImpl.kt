/*
 * Formats card and account numbers by slicing fixed positions out of the string. Most methods
 * reshape only a 16-character card or 20-character account number and return any other input, null
 * included, unchanged. The constants below fix those positions and the group separator.
 */
package com.dravilor.utils.cardUtils.impl

import com.dravilor.utils.cardUtils.api.CardUtils
import javax.inject.Inject

/**
 * Formats card and account numbers.
 */
internal class CardUtilsImpl @Inject constructor(): CardUtils {

    override fun formatCardNumber(number: String?): String? {
        if (number == null || number.length != MAX_CARD_LENGTH) return number

        // e.g. "1234567890123456" gives "1234 5678 9012 3456".
        return "${number.substring(FIRST_CARD_INDEX, CARD_NUMBER_INDEX_4)}$EMPTY_STRING" +
                "${number.substring(CARD_NUMBER_INDEX_4, 8)}$EMPTY_STRING" +
                "${number.substring(8, CARD_NUMBER_INDEX_12)}$EMPTY_STRING" +
                number.substring(CARD_NUMBER_INDEX_12, MAX_CARD_LENGTH)
    }

    override fun formatCardNumberPrefix(number: String): String {
        // Keeps the first six digits of a 16-digit number.
        return if (number.length == MAX_CARD_LENGTH) number.substring(FIRST_CARD_INDEX, CARD_NUMBER_INDEX_6) else number
    }

    override fun formatCardNumberWithStars(number: String?): String? {
        if (number == null || number.length != MAX_CARD_LENGTH) return number

        // Four stars replace the eight middle digits: "1234****3456".
        return number.substring(FIRST_CARD_INDEX, CARD_NUMBER_INDEX_4) +
                "****" +
                number.substring(CARD_NUMBER_INDEX_12, MAX_CARD_LENGTH)
    }

    override fun formatCardNumberWithEightStars(number: String?): String? {
        // Exactly 16 characters keep the first and last four around eight stars. Longer values do
        // the same with their own last four. Shorter values come back unchanged, and null becomes
        // an empty string.
        return if (number.isNullOrEmpty().not() && number?.length == 16)
                number.substring(FIRST_CARD_INDEX, CARD_NUMBER_INDEX_4) +
                        "********" +
                        number.substring(CARD_NUMBER_INDEX_12, MAX_CARD_LENGTH)
        else if (number?.length ?: 0 > MAX_CARD_LENGTH) {
                 number?.substring(FIRST_CARD_INDEX, 4) + "********" + number?.substring((number.length)-4, (number.length))
        }
            else number ?: ""
    }

    override fun formatCardNumberIncludingBankCodeWithStars(number: String?): String? {
        if (number == null || number.length != MAX_CARD_LENGTH) return number

        // e.g. "1234567890123456" gives "1234 56** **** 3456".
        return "${number.substring(FIRST_CARD_INDEX, CARD_NUMBER_INDEX_4)}$EMPTY_STRING" +
                "${number.substring(CARD_NUMBER_INDEX_4, CARD_NUMBER_INDEX_6)}**" +
                "$EMPTY_STRING****$EMPTY_STRING" +
                number.substring(CARD_NUMBER_INDEX_12, MAX_CARD_LENGTH)
    }

    override fun formatShortCardNumber(number: String?): String? {
        // A value of at least four characters becomes "**** " plus its last four. Shorter values
        // pass through, and null becomes an empty string.
        return if (number.isNullOrEmpty().not() && number?.length ?: 0 >= CARD_NUMBER_INDEX_4) "**** ${number?.takeLast(CARD_NUMBER_INDEX_4)}"
        else number ?: ""
    }

    override fun formatAccountNumberWithStars(number: String?): String? {
        if (number == null || number.length != 20) return number
        // e.g. "12345678901234567890" gives "12345678***890".
        return "${number.substring(0, HALF_CARD_LENGTH)}***${number.substring(17,20)}"
    }
}

private const val CARD_NUMBER_INDEX_6 = 6

private const val CARD_NUMBER_INDEX_4 = 4

private const val MAX_CARD_LENGTH = 16

private const val FIRST_CARD_INDEX = 0

private const val EMPTY_STRING = " "

private const val CARD_NUMBER_INDEX_12 = 12
private const val HALF_CARD_LENGTH = 8
