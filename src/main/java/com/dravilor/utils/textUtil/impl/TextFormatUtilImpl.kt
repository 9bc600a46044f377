/*
 * Implements the text helpers with regexes, character scans and java.text formatting, keeping no
 * state between calls; hasIllegalCharacters also relies on the private run check
 * isLetterFourTimesInRow.
 */
package com.dravilor.utils.textUtil.impl

import com.dravilor.utils.textUtil.api.TextFormatUtil

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

class TextFormatUtilImpl @Inject constructor() : TextFormatUtil {

    /**
     * return full country name in Russian for the given [countryCode]
     * */
    override fun getCountryName(
        languageCode: String,
        countryCode: String
    ): String {
        // languageCode is unused; the country name is always rendered in the Russian locale.
        return Locale("", countryCode)
            .getDisplayCountry(Locale("ru"))
    }

    /**
     * pad values less than 10 with a leading zero
     * */
    override fun formatMonthOrDate(value: String): String {
        // Non-numeric input throws NumberFormatException; "7" becomes "07" and "12" stays "12".
        return if (value.toInt() < 10) {
            "0$value"
        } else {
            value
        }
    }

    override fun hasIllegalCharacters(text: String): Boolean {
        // Any character besides ASCII letters and whitespace, such as a digit or a Cyrillic
        // letter, counts as illegal.
        val hasIllegalCharacters = text.contains("[^a-zA-Z\\s]".toRegex())

        if (hasIllegalCharacters) {
            return true
        }

        if (isLetterFourTimesInRow(text)) {
            return true
        }

        return false
    }

    override fun isTextValid(text: String?, regexForm: String?): Boolean {
        if (regexForm == null || text == null) {
            return true
        }
        // The pattern's own ^ and $ are kept, so an anchored pattern must match the whole text.
        val form = regexForm
        val reg = Regex(form)
        // Any matching substring is enough; a null text or a null pattern counts as valid.
        return reg.containsMatchIn(text)
    }

    @SuppressWarnings("kotlin:S1643")
    private fun isLetterFourTimesInRow(text: String): Boolean {
        val totalChars = text.toList()

        // The run search happens only for characters seen four or more times; any character
        // counts, so four spaces in a row return true.
        for (i in text.indices) {
            val currentChar = text[i]
            val currentCharArray = totalChars.filter { char -> char == currentChar }

            if (currentCharArray.size >= 4) {
                if (text.contains(currentChar + "" + currentChar + "" + currentChar + "" + currentChar)) {
                    return true
                }
            }
        }

        return false
    }

    override fun isOnlyNumbersAndLetters(text: String): Boolean {
        return !text.contains("[^a-zA-Z0-9]".toRegex())
    }

    override fun isSpacesExceeded(string: String): Boolean {
        // Counts whitespace anywhere, not only adjacent: "a b c" has two, so it returns true.
        val spacesCount = string.replace("[^\\s]".toRegex(), "").length
        if (spacesCount > 1) {
            return true
        }
        return false
    }


    override fun getMaskedText(rawText: String, mask: String, variableChar: Char, constChar: Char): String {
        val maskPattern = mask

        var i = 0
        var j = 0
        val result = StringBuilder()

        // Mask positions that are not variableChar emit constChar. The loop stops when either the
        // mask or the input runs out, so mask "###-##" with '#', ' ' and "12345" gives "123 45",
        // then "+123 45".
        while (i < maskPattern.length && j < rawText.length) {
            if (maskPattern[i] == variableChar) {

                result.append(rawText[j])
                j++
            } else {

                result.append(constChar)
            }
            i++
        }
        return if (result.toString().startsWith("+")) "$result" else "+$result"
    }


    override fun distanceFormatter(distance: Double): String {
        val symbols = DecimalFormatSymbols(Locale("ru"))
        symbols.decimalSeparator = ','
        val df = DecimalFormat("#0.0", symbols)
        // Formats to one decimal with a comma: 950 gives "950,0 m" and 1500 gives "1,5 km".
        return if (distance < 1000) {
            df.format(distance) + " m"
        } else {
            val distanceInKm = distance / 1000
            df.format(distanceInKm) + " km"
        }
    }
}
