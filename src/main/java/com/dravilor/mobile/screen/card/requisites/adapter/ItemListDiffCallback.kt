package com.dravilor.mobile.screen.card.requisites.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.view.details.IpakDetailItem

/**
 * A row is the same item when its key matches; its contents are the same when all fields match.
 */
class ItemListDiffCallback : DiffUtil.ItemCallback<IpakDetailItem>() {

    override fun areItemsTheSame(oldItem: IpakDetailItem, newItem: IpakDetailItem): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: IpakDetailItem, newItem: IpakDetailItem): Boolean =
        oldItem == newItem
}
