/*
 * Renders raw input through a mask pattern, placing literal mask text before each typed character
 * and pairing the result with the offset mapper. Input longer than the number of slots is cut off,
 * and literals after the last typed character are not shown.
 */
package com.dravilor.uikit.utils.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class IpakMaskedVisualTransformation(
    private val mask: String,
    private val maskNumber: Char
) : VisualTransformation {

    /**
     * Number of input slots in the mask; any input past this count is dropped.
     */
    private val maxLength = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.length > maxLength) text.take(maxLength) else text
        var length = 0

        val annotatedString = AnnotatedString.Builder().run {
            if (trimmed.isEmpty()) return@run toAnnotatedString()
            trimmed.forEach { char ->
                if (length >= mask.length) return@forEach
                // Insert the literal mask part up to the next input position
                if (mask[length] != maskNumber) {
                    // The literal run extends to the next slot; mask "(00) 00" with input "123"
                    // emits "(1", "2", then ") 3", giving "(12) 3".
                    val next = mask.indexOf(maskNumber, length)
                    append(mask.substring(length, next))
                    length = next
                }
                append(char)
                length++
            }
            toAnnotatedString()
        }

        return TransformedText(annotatedString, IpakMaskOffsetMapper(mask, maskNumber))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpakMaskedVisualTransformation) return false
        if (mask != other.mask) return false
        if (maskNumber != other.maskNumber) return false
        return true
    }

    /**
     * Hashes only the mask, which still agrees with equals because equal objects always have equal
     * masks.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
