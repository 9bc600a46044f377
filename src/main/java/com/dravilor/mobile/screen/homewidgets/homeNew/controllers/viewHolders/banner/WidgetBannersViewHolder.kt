package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.banner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dravilor.app.databinding.HomeWidgetMainBannerBinding
import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.HomeWidgetBannersAdapter

class WidgetBannersViewHolder(
    private val binding: HomeWidgetMainBannerBinding,
    onBannerClick: (BannerDataModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter lives as long as the holder, so changeItem can swap the banners without
     * rebinding the whole widget.
     */
    val adapter = HomeWidgetBannersAdapter(onBannerClick)

    private val helper: SnapHelper = LinearSnapHelper()

    fun onBind(data: List<BannerDataModel>) {
        with(binding) {
            bannerListRv.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            bannerListRv.adapter = adapter
            adapter.submitList(data)
            // attachToRecyclerView throws if a fling listener is already set, and the helper is
            // kept across binds. Detaching and clearing it first lets onBind run again on the same list.
            helper.attachToRecyclerView(null)
            bannerListRv.onFlingListener = null
            helper.attachToRecyclerView(bannerListRv)
        }
    }

    /**
     * Only the banner data changes; layout and snapping stay as set in onBind.
     */
    fun changeItem(data: List<BannerDataModel>) {
        adapter.submitList(data)
    }
}
