package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemMyHomeWidgetLoadingBinding

/**
 * Placeholder row shown while the widget's data loads; it holds no data of its own.
 */
class WidgetMyHomeLoadingViewHolder(
    private val binding: ItemMyHomeWidgetLoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        binding.shimmer.startShimmer()
    }
}
