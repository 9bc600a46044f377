/*
 * Contract for text helpers used in formatting and validation: country names, month or date
 * formatting, input masking, character, space and regex checks, and distance strings.
 */
package com.dravilor.utils.textUtil.api

interface TextFormatUtil {
    fun getCountryName(
        languageCode: String,
        countryCode: String
    ): String

    fun formatMonthOrDate(value: String): String

    fun getMaskedText(rawText: String, mask: String, variableChar: Char, constChar: Char): String

    fun hasIllegalCharacters(text: String): Boolean

    fun isTextValid(text: String?, regexForm: String?): Boolean

    fun isSpacesExceeded(string: String): Boolean

    fun isOnlyNumbersAndLetters(text: String): Boolean

    fun distanceFormatter(distance: Double): String
}
