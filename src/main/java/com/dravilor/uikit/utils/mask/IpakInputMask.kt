/*
 * Wraps a mask pattern, exposing a masked visual transformation for text fields and the number of
 * characters the mask can take as input.
 */
package com.dravilor.uikit.utils.mask

import androidx.compose.ui.text.input.VisualTransformation

class IpakInputMask(
    private val mask: String,
    private val maskChar: Char = DEFAULT_MASK_CHAR
) {
    companion object {
        private const val DEFAULT_MASK_CHAR = '0'
    }

    val visualTransformation: VisualTransformation = IpakMaskedVisualTransformation(mask, maskChar)

    /**
     * Counts the mask's input slots, for example 6 for "(000) 000" with the default '0'.
     */
    val maxLength: Int
        get() {
            val filtered = StringBuilder()
            for (c in mask) {
                if (c == maskChar) {
                    filtered.append(c)
                }
            }
            return filtered.toString().length
        }
}
