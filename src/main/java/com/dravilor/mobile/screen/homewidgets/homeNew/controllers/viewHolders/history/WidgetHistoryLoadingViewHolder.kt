package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.history

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemHistoryLoadingBinding

/**
 * Placeholder row shown while the widget's data loads; it holds no data of its own.
 */
class WidgetHistoryLoadingViewHolder(
    private val binding: ItemHistoryLoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        binding.shimmer.startShimmer()
    }
}
