/*
 * Makes a ViewPager2 slower to start a swipe by changing private fields through reflection.
 */
package com.dravilor.mobile.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Multiplies the inner RecyclerView's touch slop so swipes need a longer drag
fun ViewPager2.reduceDragSensitivity(f: Int = 4) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // With f at 4, a slop of 8 px becomes 32 px; each call multiplies the current value again, so
    // two calls give 16 times the original.
    touchSlopField.set(recyclerView, touchSlop * f)
}
