/*
 * Wraps an action in a click listener that drops repeat clicks on the same view arriving within
 * 500 ms of that view's last click, keeping per-view timestamps in a weak map.
 */
package uz.myid.android.sdk.ui.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Ignores clicks on the same view that come within [intervalMillis] of the previous one.
 */
class DebouncedClickListener private constructor(
    private val action: () -> Unit,
    private val intervalMillis: Long
) : View.OnClickListener {
    private val lastClickTimes: MutableMap<View, Long> = WeakHashMap()

    constructor() : this({}, 500L)

    constructor(action: () -> Unit) : this(action, 500L)

    override fun onClick(view: View) {
        val previous = lastClickTimes[view]
        val now = SystemClock.uptimeMillis()
        // The time is stored even for dropped clicks, so steady tapping keeps extending the quiet
        // window.
        lastClickTimes[view] = now

        if (previous != null && now - previous <= intervalMillis) return

        action()
    }
}
