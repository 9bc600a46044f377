/*
 * A FragmentStatePagerAdapter that resumes only the page on screen. getItem hands back the item's
 * own fragment instance rather than building a new one.
 */
package com.dravilor.mobile.util.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Shows each item's fragment as a page, titled with the item's title.
 */
@Suppress("DEPRECATION")
class MyPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<PagerAdapterItem>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position].fragment

    override fun getPageTitle(position: Int): CharSequence = items[position].title
}
