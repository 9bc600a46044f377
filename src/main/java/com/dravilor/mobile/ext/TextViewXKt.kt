/*
 * TextView helpers that lay out text away from the UI thread and hand it over as a future, plus a
 * setter for a left compound drawable.
 */
package com.dravilor.mobile.ext

import android.text.Html
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat

fun AppCompatTextView.setTextAsync(text: String) {
    // A null executor lets PrecomputedTextCompat use its default; setTextFuture waits on the
    // result only when the view next measures.
    val precomputedText = PrecomputedTextCompat.getTextFuture(
        text,
        TextViewCompat.getTextMetricsParams(this),
        null
    )
    setTextFuture(precomputedText)
}

/**
 * Reading returns the rendered plain text, not the HTML that was set.
 */
var AppCompatTextView.html: String
    get() = this.text.toString()
    set(text) {
        val precomputedText = PrecomputedTextCompat.getTextFuture(
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT),
            TextViewCompat.getTextMetricsParams(this),
            null
        )
        setTextFuture(precomputedText)
    }

/**
 * Passing 0, the default, clears the drawables on all four sides.
 */
fun TextView.leftDrawable(@DrawableRes id: Int = 0) =
    this.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
