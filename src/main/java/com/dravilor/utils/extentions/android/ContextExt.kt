/*
 * Walks the chain of base contexts this context wraps and returns the first Activity found, or
 * null if there is none.
 */
package com.dravilor.utils.extentions.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlin.sequences.filterIsInstance

fun Context.getActivity(): Activity? {
    return generateSequence(this) { if (it is ContextWrapper) it.baseContext else null }
        .filterIsInstance<Activity>()
        .firstOrNull()
}
