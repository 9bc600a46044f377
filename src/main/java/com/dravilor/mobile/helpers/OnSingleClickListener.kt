/*
 * Runs a click action only when at least the given number of milliseconds has passed since the
 * last accepted click, dropping faster repeat taps.
 */
package com.dravilor.mobile.helpers

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit, private val timeInterval: Int) : View.OnClickListener {

    private var TIME_INTERVAL = timeInterval
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shift this gap.
        if (SystemClock.elapsedRealtime() - lastClickTime < TIME_INTERVAL) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
