/*
 * Small shared helpers: callbacks that run only for non-null values, hiding the soft keyboard, and
 * building a flow whose body runs on the IO dispatcher.
 */
package com.dravilor.mobile.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@NotNullMarker
fun <T> notNull(obj: T?, callback: (T) -> Unit) {
    if (obj != null) {
        callback.invoke(obj)
    }
}

@NotNullMarker
fun <T1, T2> notNull(obj1: T1?, obj2: T2?, callback: (T1, T2) -> Unit) {
    // Calls back only when both values are non-null; if either is null nothing runs.
    if (obj1 != null && obj2 != null) {
        callback.invoke(obj1, obj2)
    }
}

fun Activity.dismissKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isAcceptingText) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0);
    }
}

/**
 * flowOn moves the block's work and emissions to the IO dispatcher, while the collector keeps its
 * own context.
 */
fun <T> flowOnIo(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    flow {
        block()
    }.flowOn(Dispatchers.IO)
