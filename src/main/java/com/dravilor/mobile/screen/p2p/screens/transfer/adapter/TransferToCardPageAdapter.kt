/*
 * Feeds ViewPager2 one fragment per page item, with the page count equal to the size of the list.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TransferToCardPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<TransferPageItem>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = pages.size

    /**
     * Each call runs the item's creator again, so a page that is recreated gets a new fragment.
     */
    override fun createFragment(position: Int): Fragment = pages[position].fragmentCreator.invoke()
}
