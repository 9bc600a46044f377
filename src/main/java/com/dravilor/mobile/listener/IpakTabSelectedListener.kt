/*
 * Adapts TabLayout's selection callback to a position-only abstract method and ignores the
 * unselect and reselect events.
 */
package com.dravilor.mobile.listener

import com.google.android.material.tabs.TabLayout

abstract class IpakTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab makes the !! throw instead of reaching the position callback.
        onTabSelected(tab?.position!!)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    abstract fun onTabSelected(position: Int)
}
