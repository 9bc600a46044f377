/*
 * Shows transfer history as two tabs, "received" and "sent", each a WesternUnionHistoryFragment
 * created with argument 1 or 2. The pager adapter is built over the child fragment manager and
 * linked to the tab layout. The tab index passed in the arguments is then selected through a
 * delayed main-thread post. onDestroyView removes that pending post so it cannot run against a
 * destroyed view.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.WesternUnionHistoryTabFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.util.pageradapter.MyPagerAdapter
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem

class WesternUnionHistoryTabFragment : InternationalPaymentsBaseFragment(R.layout.western_union_history_tab_fragment){
    private val binding by viewBinding(WesternUnionHistoryTabFragmentBinding::bind)
    /**
     * Kept as a field so onDestroyView can cancel the delayed tab selection posted from
     * onViewCreated.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null only when the fragment has no arguments bundle; a missing key gives 0, the received
        // tab.
        val selectedFragment = arguments?.getInt("wu_selected_history_fragment", 0)
        val adapterItems:ArrayList<PagerAdapterItem> = arrayListOf(
            PagerAdapterItem(getString(R.string.received),
                WesternUnionHistoryFragment.newInstance(1)),
            PagerAdapterItem(getString(R.string.sent),
                WesternUnionHistoryFragment.newInstance(2))
        )
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        binding.viewPager.adapter=
            MyPagerAdapter(childFragmentManager,adapterItems)
        binding.tabView.setupWithViewPager(binding.viewPager)
        // Select the tab passed in the arguments after a short delay
        selectedFragment?.let {
            handler.postDelayed({
                // Only 0 and 1 match a tab; any other index makes getTabAt return null.
                binding.tabView.selectTab(binding.tabView.getTabAt(selectedFragment))
            }, 100)
        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
