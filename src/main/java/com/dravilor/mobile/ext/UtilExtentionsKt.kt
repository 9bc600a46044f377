/*
 * Generic helpers: a suspend fallback for null, null removal in maps, Bundle Serializable reads
 * that depend on the API level, and conversion of HTML to Spanned.
 */
package com.dravilor.mobile.ext

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import java.io.Serializable

suspend fun <T> T?.or(function: suspend () -> T): T {
    return this ?: function()
}

/**
 * An entry is dropped if its key or its value is null, so the !! calls cannot throw.
 */
fun <K, V : Any> Map<out K?, V?>.filterNotNull(): Map<K, V> =
    filter { it.key != null && it.value != null }.map { it.key!! to it.value!! }.toMap()

inline fun <reified T : Serializable> Bundle.customGetSerializable(key: String): T? {
    return when {
        // API 33 and later use the typed overload; older versions use a reified safe cast, so a
        // value of the wrong type gives null.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializable(key) as? T
    }
}

fun String.toSpannedHyperText(): Spanned {
    // CRLF pairs become <br> first, because HTML parsing would otherwise collapse them into
    // spaces.
    val result = HtmlCompat.fromHtml(this.replace("\r\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)

    return SpannedString.valueOf(SpannableStringBuilder(result))
}
