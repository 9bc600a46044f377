package com.dravilor.mobile.helpers

import android.os.SystemClock
import android.view.View

/**
 * Use this one to avoid multiple calls within specified [timeInterval]
 * regardless of which listener instance the click comes from, since the
 * last click time is shared by all instances of [OnGlobalSingleClickListener]
 *
 * The clicks are sent through, but if another action has recently been
 * activated, that click will be ignored.
 */
class OnGlobalSingleClickListener(
    private val block: () -> Unit,
    private val timeInterval: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so wall-clock changes cannot block clicks. A click is
        // ignored when another click went through on any instance within timeInterval.
        if (currentTime - lastGlobalClickTime < timeInterval) return
        lastGlobalClickTime = currentTime
        block()
    }

    companion object {
        const val DEFAULT_INTERVAL = 1000
        private var lastGlobalClickTime: Long = 0
    }
}

/**
 * Replaces any earlier click listener on this view with one built from block and timeInterval.
 */
fun View.setOnGlobalSingleClickListener(timeInterval: Int = OnGlobalSingleClickListener.DEFAULT_INTERVAL, block: () -> Unit) {
    OnGlobalSingleClickListener(block, timeInterval).also { listener -> setOnClickListener(listener) }
}
