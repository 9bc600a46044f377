package com.dravilor.mobile.screen.payment.favorites

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

/**
 * Favorites are the same item when their ids match; any other changed field rebinds the row.
 */
class FavoriteDataItemDiffCallback : DiffUtil.ItemCallback<FavoriteDataModel>() {
    override fun areItemsTheSame(oldItem: FavoriteDataModel, newItem: FavoriteDataModel) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FavoriteDataModel, newItem: FavoriteDataModel) =
        oldItem == newItem
}
