package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.banner

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemHomeWidgetBannerLoadingBinding

/**
 * Placeholder row shown while the widget's data loads; it holds no data of its own.
 */
class WidgetBannerLoadingViewHolder(
    private val binding: ItemHomeWidgetBannerLoadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind() = Unit
}
