/*
 * Holds one span's settings: the text to match, its color, underline, typeface, bold, and click
 * callback.
 */
package com.dravilor.mobile.helpers

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class IpakSpannableString(
    val replaceableString: String,
    @ColorInt
    val color: Int,
    val isUnderLined: Boolean = false,
    var typeFace: Typeface? = null,
    val isBold: Boolean = false,
    val callBack: () -> Unit
)
