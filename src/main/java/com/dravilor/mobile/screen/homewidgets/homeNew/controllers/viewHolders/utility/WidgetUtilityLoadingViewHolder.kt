package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.utility

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemUtilityLoadingBinding

/**
 * Placeholder row shown while the widget's data loads; it holds no data of its own.
 */
class WidgetUtilityLoadingViewHolder(
    private val binding: ItemUtilityLoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        binding.shimmer.startShimmer()
    }
}
