/*
 * Small view helpers: three set a view's visibility, setTintColor tints an image from a colour
 * resource, and setHtml shows HTML markup as styled text.
 */
package com.dravilor.mobile.ext

import android.content.res.ColorStateList
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * gone frees the view's layout space, while invisible keeps the space and only hides the view.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A null colour takes the tint off again.
 */
fun ImageView.setTintColor(@ColorRes color: Int?) {
    imageTintList = color?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
}

fun TextView.setHtml(html: String) {
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
}
