/*
 * Holds mutable styling for one dialog text entry: plain or spanned text, an optional title and
 * image, and defaults of black, 16f, regular Roboto.
 */
package com.dravilor.mobile.view.dialog.western

import android.graphics.Color
import android.text.SpannableString
import com.dravilor.mobile.R

data class DialogTextItem(
    var text: String?=null,
    var textColor: Int = Color.BLACK,
    var imageResource: Int? = null,
    var fontId: Int = R.font.roboto_regular,
    var textSize: Float = 16f,
    var titleText: String? = null,
    var spannedText: SpannableString? = null
)
