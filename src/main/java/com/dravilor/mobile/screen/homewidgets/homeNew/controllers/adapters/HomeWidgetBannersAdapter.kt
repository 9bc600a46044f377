/*
 * Shows promotional banners as image cells in a RecyclerView. Each cell loads its image URL with
 * Picasso and reports taps through onBannerClick. HomeWidgetBannerModelDiffUtil matches banners by
 * id and rebinds one only when it is no longer equal to its old value.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.HomeWidgetBannerBinding
import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.squareup.picasso.Picasso

class HomeWidgetBannersAdapter(
    private val onBannerClick: (data: BannerDataModel) -> Unit,
) : ListAdapter<BannerDataModel, HomeWidgetBannersAdapter.HomeWidgetBannersListItemViewHolder>(
    HomeWidgetBannerModelDiffUtil
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeWidgetBannersListItemViewHolder {
        val binding =
            HomeWidgetBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeWidgetBannersListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeWidgetBannersListItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    // region [HomeWidgetBannersListItemViewHolder]
    inner class HomeWidgetBannersListItemViewHolder(val binding: HomeWidgetBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes a nullable banner: with null, taps are ignored and Picasso gets a null path.
         */
        fun onBind(data: BannerDataModel?) {
            binding.apply {

                binding.root.setOnClickListener {
                    data?.let { onBannerClick.invoke(it) }
                }

                // Picasso.get() uses the global singleton, and into() binds the request to this
                // ImageView, so a rebind on recycle replaces the previous load.
                Picasso.get().load(data?.image).into(binding.banner)
            }
        }
    }
    // endregion [HomeWidgetBannersListItemViewHolder]

    object HomeWidgetBannerModelDiffUtil : DiffUtil.ItemCallback<BannerDataModel>() {
        override fun areItemsTheSame(
            oldItem: BannerDataModel,
            newItem: BannerDataModel,
        ): Boolean {
            // Identity is the banner id, so two banners sharing an id are treated as the same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BannerDataModel,
            newItem: BannerDataModel,
        ): Boolean {
            // Content equality uses BannerDataModel equals, deciding whether an existing row is
            // rebound.
            return oldItem == newItem
        }
    }
}
