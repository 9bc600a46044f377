/*
 * Gives ViewPager2 a page count fixed when the adapter is built, and creates each page as an
 * OnboardingFragment made from that page's position index.
 */
package com.dravilor.mobile.screen.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dravilor.mobile.screen.onboarding.OnboardingActivity
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment

class OnboardingAdapter(
    activity: OnboardingActivity,
    private val itemsCount: Int
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return OnboardingFragment.newInstance(position)
    }
}
