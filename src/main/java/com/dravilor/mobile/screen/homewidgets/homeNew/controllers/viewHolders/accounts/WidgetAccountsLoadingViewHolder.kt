package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.accounts

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemAccountsMainLoadingBinding

/**
 * Placeholder row shown while the widget's data loads; it holds no data of its own.
 */
class WidgetAccountsLoadingViewHolder(
    private val binding: ItemAccountsMainLoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        binding.shimmer.startShimmer()
    }
}
