package com.dravilor.mobile.helpers

import android.view.View

/**
 * Replaces any earlier click listener on this view with one built from block and timeInterval.
 */
fun View.setOnGlobalSingleClickListener(timeInterval: Int = 1000, block: () -> Unit) {
    OnGlobalSingleClickListener(block, timeInterval).also { listener -> setOnClickListener(listener) }
}
