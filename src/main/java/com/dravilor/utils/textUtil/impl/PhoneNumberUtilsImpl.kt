/*
 * Slices phone and card numbers by position counted from their end. The three phone methods first
 * strip hyphens, then require a minimum length and return EMPTY_STRING when the input is shorter.
 * Other separators such as spaces are kept and count as positions. The card method strips nothing
 * and splits its last eight characters into two blocks of four.
 */
package com.dravilor.utils.textUtil.impl

import com.dravilor.utils.textUtil.api.PhoneNumberUtil

import javax.inject.Inject

class PhoneNumberUtilsImpl @Inject constructor() : PhoneNumberUtil {
    override fun getCountryCodeFromFullPhoneNumber(fullNumber: String): String {
        val newfullNumber = fullNumber.replace("-", EMPTY_STRING)
        return if(newfullNumber.length >= PHONE_NUMBER_LENGTH) {
            // Takes three characters starting twelve from the end: "123456789012" gives "123", and
            // "+123456789012" gives "123" too, because the leading "+" falls outside the slice.
            return newfullNumber.subSequence(newfullNumber.length - 12, newfullNumber.length - 9).toString()
        } else{
            EMPTY_STRING
        }
    }

    override fun getOperatorCodeFromFullPhoneNumber(fullNumber: String): String {
        val newfullNumber = fullNumber.replace("-", EMPTY_STRING)
        return if(newfullNumber.length >= PHONE_NUMBER_LENGTH_9) {
            // Takes two characters starting nine from the end: "123456789012" gives "45".
            return newfullNumber.subSequence(newfullNumber.length - 9, newfullNumber.length - 7).toString()
        } else{
            EMPTY_STRING
        }
    }

    override fun getPhoneNumberFromFullPhoneNumber(fullNumber: String): String {
        val newfullNumber = fullNumber.replace("-", EMPTY_STRING)
        return if(newfullNumber.length >= PHONE_NUMBER_LENGTH_7) {
            // Takes the last seven characters: "123456789012" gives "6789012".
            return newfullNumber.subSequence(newfullNumber.length - 7, newfullNumber.length).toString()
        } else {
            EMPTY_STRING
        }

    }

    override fun getLastEightNumberFromCardNumber(cardNumber: String) : String {
        if(cardNumber.length < PHONE_NUMBER_LENGTH_8) {
            return EMPTY_STRING
        } else {
            // For "1234567812345678" this takes "12345678" and returns "1234 5678".
            val eightNumbers = cardNumber.subSequence(cardNumber.length - 8, cardNumber.length).toString()
            val firstBlock = eightNumbers.subSequence(0,PHONE_NUMBER_LENGTH_4).toString()
            val secondBlock = eightNumbers.subSequence(PHONE_NUMBER_LENGTH_4, eightNumbers.length).toString()
            return "$firstBlock $secondBlock"
        }
    }
}
