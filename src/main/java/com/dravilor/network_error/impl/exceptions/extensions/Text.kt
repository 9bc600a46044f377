/*
 * Converts an HTML string into styled text with compact paragraph spacing.
 */
package com.dravilor.network_error.impl.exceptions.extensions

import android.text.Html
import android.text.Spanned

internal fun String.toSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}
