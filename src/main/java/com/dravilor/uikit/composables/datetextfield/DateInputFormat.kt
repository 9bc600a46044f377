/*
 * Pairs a date parse pattern with a display mask and its placeholder character, and offers one
 * preset for inquiry dates.
 */
package com.dravilor.uikit.composables.datetextfield

import com.dravilor.uikit.utils.mask.IpakInputMask

data class DateInputFormat(
    val pattern: String,
    val mask: String,
    val maskChar: Char
) {
    val ipakInputMask = IpakInputMask(mask, maskChar)

    companion object {
        private const val DATE_FORMAT_PATTERN = "ddMMyyyy"
        // Eight placeholders, one for each letter of the eight-letter pattern.
        private const val DATE_INPUT_MASK = "**/**/****"
        private const val DATE_INPUT_MASK_CHAR = '*'

        val InquiryDateInputFormat = DateInputFormat(
            pattern = DATE_FORMAT_PATTERN,
            mask = DATE_INPUT_MASK,
            maskChar = DATE_INPUT_MASK_CHAR
        )
    }
}
