/*
 * Formats the raw digits of an amount field for display, keeping the raw text as the stored value.
 * The integer part goes through numberFormatter, which may insert groupingSymbol characters, and
 * the fractional part is kept as typed. filter formats first, then walks the output once to build
 * one lookup table for each direction of an OffsetMapping, so the cursor moves correctly between
 * the raw and the displayed text.
 */
package com.dravilor.uikit.composables.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal

class CurrencyAmountInputVisualTransformation :
    VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {

        val out = getFormattedText(text.text)

        val transformedText = AnnotatedString(
            text = out,
            spanStyles = text.spanStyles,
            paragraphStyles = text.paragraphStyles,
        )

        // noCommaList gives, for each original offset, the displayed index of the same character;
        // with "1234" shown as "1,234" it ends as [0,2,3,4,5].
        val noCommaList = mutableListOf<Int>()
        // A grouping symbol maps to the original offset of the character after it, because the
        // entry is added before groupingCount grows.
        val transformedToOriginalList = mutableListOf<Int>()
        var groupingCount = 0

        // Grouping symbols exist only in the transformed text, so they shift the offsets
        for ((index, char) in out.withIndex()) {
            // For "1,234" this gives [0,1,1,2,3], then 4 is appended.
            transformedToOriginalList.add(index - groupingCount)
            if (char == groupingSymbol) {
                groupingCount++
            } else {
                noCommaList.add(index)
            }
        }
        // Extra entry for the cursor position after the last character
        noCommaList.add(noCommaList.maxOrNull()?.plus(1) ?: 0)
        // For empty output both lists end as just [0], so only offset 0 is mapped.
        transformedToOriginalList.add(transformedToOriginalList.maxOrNull()?.plus(1) ?: 0)

        val offsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // An offset past the end of a list returns 0 rather than throwing, which puts the
                // cursor at the start.
                val newOffset = noCommaList.getOrNull(offset)
                return newOffset ?: 0
            }

            override fun transformedToOriginal(offset: Int): Int {
                val newOffset = transformedToOriginalList.getOrNull(offset)
                return newOffset ?: 0
            }
        }
        return TransformedText(transformedText, offsetTranslator)
    }

    private fun getFormattedText(original: String): String {
        val split = original.split(decimalSymbol)

        val isDecimal = original.endsWith('.')

        // Text with no decimal symbol is parsed whole as a BigDecimal, so a non-numeric character
        // throws NumberFormatException.
        if (original.isNotEmpty() && split.count()==1) {
            val number=BigDecimal(split[0])
            val format = numberFormatter.format(number)
            return if (isDecimal) {
                "$format$decimalSymbol"
            } else format
        }
        // Only split[0] is grouped; split[1] follows a literal '.', and any further segments are
        // dropped.
        if (split.count()>=2 && split[0].isNotEmpty()){
            val number=BigDecimal(split[0])
            val format = numberFormatter.format(number)
            return "$format.${split[1]}"
        }
        // Reached for empty text, or text that starts with the decimal symbol such as ".5", which
        // is shown unchanged.
        return original
    }
}
