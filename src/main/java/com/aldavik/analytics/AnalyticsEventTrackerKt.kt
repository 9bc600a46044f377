/*
 * Converts a string map into an Android Bundle, one string entry per key.
 */
@file:JvmName("AnalyticsEventTrackerKt")

package com.aldavik.analytics

import android.os.Bundle

internal fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle()
    entries.forEach {
        bundle.putString(it.key, it.value)
    }
    return bundle
}
