/*
 * Gives ViewPager2 one page per CardsPageItem entry, in list order.
 */
package com.dravilor.mobile.screen.mvvm.cards.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CardsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val list: List<CardsPageItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = list.size

    /**
     * Invokes the entry's factory on each request; the adapter holds no fragment instances itself.
     */
    override fun createFragment(position: Int): Fragment = list[position].fragmentCreator()

}
