/*
 * Maps cursor positions between the raw input and the masked display text, where literal mask
 * characters appear only on the display side.
 */
package com.dravilor.uikit.utils.mask

import androidx.compose.ui.text.input.OffsetMapping

internal class IpakMaskOffsetMapper(
    val mask: String,
    val numberChar: Char
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        // Offsets at or beyond the mask length map to just past the last input slot, for example 7
        // for "(00) 00".
        if (offset >= mask.length) {
            @Suppress("NAME_SHADOWING")
            var mask = mask
            for ((i, c) in mask.withIndex()) {
                if (c == numberChar) {
                    mask = mask.substring(0, i)
                    break
                }
            }

            val charRemove = mask.length
            val visibleChar = this.mask.count{ it == numberChar} - 1

            return maxOf(charRemove + visibleChar, this.mask.lastIndexOf(numberChar) + 1)
        }
        // Literal mask characters before the cursor shift the transformed offset forward
        var noneMaskCharCount = 0
        // Each literal found widens the scan window, so literals in a row are all skipped; offset
        // 2 in "(00) 00" gives 3.
        mask.forEachIndexed { index, c ->
            if (index < offset + noneMaskCharCount) {
                if (c != numberChar) noneMaskCharCount++
            }
        }
        return minOf(offset + noneMaskCharCount, mask.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Subtracts the literals before the display offset; 5 in "(00) 00" gives 5 - 3 = 2.
        return offset - mask.take(offset).count { it != numberChar }
    }
}
