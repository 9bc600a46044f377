/*
 * Shared input settings for the transfer screen: the amount keyboard type, the debounce delay, and
 * the card and phone masks.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.utils

import android.text.InputType

internal object Constants {
    /**
     * Numeric keyboard that also allows a decimal point.
     */
    const val INPUT_TYPE_AMOUNT: Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    const val INPUT_DEBOUNCE_TIME: Long = 500L

    const val CARD_NUMBER_MASK: String = "[0000] [0000] [0000] [0000]"
    /**
     * Matches the sixteen digit slots in CARD_NUMBER_MASK.
     */
    const val CARD_NUMBER_LENGTH: Int = 16
    const val CARD_NUMBER_NFC_EXTRA_KEY: String = "cardNumber"
    /**
     * Digits plus a space, the separator used in the masks.
     */
    const val NUMBER_ALLOWED_DIGITS: String = "0123456789 "

    const val PHONE_NUMBER_PREFIX: String = "998"
    const val PHONE_NUMBER_MASK: String = "[00000] [000] [00] [00]"

}
