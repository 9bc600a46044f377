package com.dravilor.mobile.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the child nearest the list's horizontal centre each time that child changes.
 */
class SnapCenterListener(private val listener: CenterChangeListener) : RecyclerView.OnScrollListener() {

    private var centerPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val center = recyclerView.width / 2
        var nearest: View? = null
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val distance = Math.abs((child.left + child.right) / 2 - center)
            if (nearest == null || distance < Math.abs((nearest.left + nearest.right) / 2 - center)) nearest = child
        }
        val view = nearest ?: return
        val position = recyclerView.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position != centerPosition) {
            centerPosition = position
            listener.onCenterViewChange(view, position)
        }
    }

    interface CenterChangeListener {
        fun onCenterViewChange(centerView: View, position: Int)
    }
}
