/*
 * Formats amount text for display in a Compose text field and gives the cursor a mapping between
 * raw and displayed positions. filter passes the raw text to getFormattedText, which groups the
 * integer part through numberFormatter and keeps the fractional part as typed. It then walks the
 * formatted result once, treating each groupingSymbol character as inserted, to build two lookup
 * lists. The input's span and paragraph styles are reused on the formatted text.
 */
package com.dravilor.mobile.screen.myhome.front.p2p.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal

class CurrencyAmountInputVisualTransformation() :
    VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formattedText = getFormattedText(text.text)
        val currencyTranslatedText =
            AnnotatedString(formattedText, text.spanStyles, text.paragraphStyles)

        val fromTranslatedToOriginalText = mutableListOf<Int>()
        val fromOriginalToTranslatedText = mutableListOf<Int>()
        var groupingSymbolsCount = 0
        // Each non-grouping index in the formatted text is recorded in order, so entry k is where
        // original character k lands. Every formatted index also records itself minus the grouping
        // symbols seen so far, which gives its original offset.
        currencyTranslatedText.forEachIndexed { i, item ->
            if (item == groupingSymbol) groupingSymbolsCount += 1
            else fromTranslatedToOriginalText.add(i)
            fromOriginalToTranslatedText.add(i - groupingSymbolsCount)
        }
        // One extra entry is appended to each list for a cursor after the last character; empty
        // text gives 0, so both lists become [0]. Example: five formatted characters with one
        // grouping symbol at index 1 give [0,2,3,4,5] and [0,0,1,2,3,4].
        val lastIndexOfFromTranslatedToOriginalText =
            if (fromTranslatedToOriginalText.maxOrNull() != null) {
                fromTranslatedToOriginalText.maxOrNull()?.plus(1)
            } else 0
        fromTranslatedToOriginalText.add(
            lastIndexOfFromTranslatedToOriginalText!!.toInt()
        )
        val lastIndexOfFromOriginalToTranslatedText =
            if (fromOriginalToTranslatedText.maxOrNull() != null) {
                fromOriginalToTranslatedText.maxOrNull()?.plus(1)
            } else 0
        fromOriginalToTranslatedText.add(
            lastIndexOfFromOriginalToTranslatedText!!.toInt()
        )
        return TransformedText(currencyTranslatedText, object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Offsets past the end are clamped to the last entry rather than throwing.
                return fromTranslatedToOriginalText[offset.coerceAtMost(fromTranslatedToOriginalText.lastIndex)]
            }

            override fun transformedToOriginal(offset: Int): Int {
                return fromOriginalToTranslatedText[offset.coerceAtMost(fromOriginalToTranslatedText.lastIndex)]
            }
        })
    }

    private fun getFormattedText(original: String): String {
        // BigDecimal throws NumberFormatException on an integer part it cannot parse. An empty
        // one, as in ".5", is left empty.
        val split = original.split(decimalSymbol)
        // Empty input fails this test and the next one, so it is returned unchanged.
        return if (original.isNotEmpty() && split.size == 1) {
            val isEndsWithDecimal = original.endsWith('.')
            return numberFormatter.format(BigDecimal(split[0])).let {
                if (isEndsWithDecimal) "$it$decimalSymbol" else it
            }
        } else if (split.size >= 2) {
            (if (split[0].isEmpty()) "" else numberFormatter.format(BigDecimal(split[0]))) + "." + split[1]
        } else {
            original
        }
    }

}
