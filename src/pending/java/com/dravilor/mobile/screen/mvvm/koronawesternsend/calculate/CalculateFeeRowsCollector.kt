/*
 * Puts each emitted list of fee rows into the fragment's fee adapter, then shows the fee list and
 * scrolls the page to its bottom.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import android.view.View
import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CalculateFeeInfoRow
import kotlinx.coroutines.flow.FlowCollector

internal class CalculateFeeRowsCollector(
    private val fragment: CalculateFragment,
    private val binding: KoronaPayCalculateFragmentBinding
) : FlowCollector<List<CalculateFeeInfoRow>> {

    override suspend fun emit(value: List<CalculateFeeInfoRow>) {
        with(fragment) {
            // The adapter also gets a flag saying whether the main view model is in Western Union
            // mode.
            cfAdapter.setDataInfo(value, koronaPayMainViewModel.isWesternUnion())
            binding.calculateFeeRecyclerView.visible()
            // This runs after the list is made visible, so the scroll reaches the newly shown
            // rows.
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
