/*
 * Reads a typed Parcelable extra, using the class-checked getParcelableExtra on Android 13 or
 * newer and the untyped call below it.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.utils

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        return getParcelableExtra(key)
    }
}
