/*
 * Helpers for building Android Intents. newIntent creates an explicit Intent for activity T from
 * the Context. setArguments copies key/value pairs into extras, picking the putExtra overload that
 * matches each value's runtime type.
 */
package com.dravilor.core.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.Pair

/**
 * Reified T makes T::class.java usable at run time, and the call is inlined at each call site.
 */
inline fun <reified T : Activity> Context.newIntent(vararg pairs: Pair<String, Any?>) : Intent {
    val intent = Intent(this, T::class.java)
    intent.setArguments(*pairs)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(flags: Int, vararg pairs: Pair<String, Any?>) : Intent {
    val intent = Intent(this, T::class.java)
    // This assignment replaces any existing flags rather than adding to them.
    intent.flags = flags
    intent.setArguments(*pairs)
    return intent
}

fun Intent.setArguments(vararg pairs: Pair<String, Any?>): Intent = apply {
    pairs.forEach { pair ->
        val key = pair.first
        // The first matching branch wins, so String comes before CharSequence, Bundle before
        // Parcelable, and Serializable last. Any type not listed throws IllegalArgumentException.
        when (val value = pair.second) {
            // The cast selects the String overload, so a null value is stored as a null String
            // extra.
            null -> putExtra(key, null as String?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Illegal value ${pair.second} for key \"${pair.first}\"")
        }
    }
}
