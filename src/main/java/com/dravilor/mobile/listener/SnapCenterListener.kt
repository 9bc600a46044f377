/*
 * A scroll listener that runs each time scrolling stops. It finds the attached child whose
 * midpoint is closest to the middle of the RecyclerView's width and calls CenterChangeListener
 * only when that child's adapter position differs from the last one reported.
 */
package com.dravilor.mobile.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the child nearest the list's horizontal centre each time a different one settles there.
 */
class SnapCenterListener(private val listener: CenterChangeListener) : RecyclerView.OnScrollListener() {

    /**
     * The last reported position; it starts at NO_POSITION, so the first valid settled child is
     * always reported.
     */
    private var centerPosition = RecyclerView.NO_POSITION

    interface CenterChangeListener {
        fun onCenterViewChange(view: View, position: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val center = recyclerView.width / 2
        var centerView: View? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // Example: a width of 1000 gives a center of 500, and a child spanning 300 to 600 has
            // its midpoint at 450, a distance of 50. With strict less-than, the earlier child wins
            // a tie.
            val childDistance = Math.abs((child.left + child.right) / 2 - center)
            if (childDistance < distance) {
                distance = childDistance
                centerView = child
            }
        }
        val view = centerView ?: return
        val position = recyclerView.getChildAdapterPosition(view)
        // A child not yet bound to an adapter position, or the same center as before, reports
        // nothing.
        if (position == RecyclerView.NO_POSITION || position == centerPosition) return
        centerPosition = position
        listener.onCenterViewChange(view, position)
    }
}
