package com.dravilor.mobile.helpers

import android.view.View

/**
    Use this one to avoid multiple calls for exactly one click regardless to other views'
 */
fun View.setOnSingleClickListener(timeInterval: Int = 1000, block: () -> Unit) {
    // Creates a new listener on each call, replacing any earlier one on this view.
    setOnClickListener(OnSingleClickListener(block, timeInterval))
}
