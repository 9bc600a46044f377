/*
 * Feeds a ViewPager2 with onboarding pages: the item count is the size of the supplied list, and
 * each position's fragment comes from that screen's creator.
 */
package com.dravilor.mobile.screen.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<OnboardingScreen>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        // Calls the creator again for every request, so each request gets a fresh fragment; a
        // position outside pages throws.
        return pages[position].screenCreator.create()
    }
}
