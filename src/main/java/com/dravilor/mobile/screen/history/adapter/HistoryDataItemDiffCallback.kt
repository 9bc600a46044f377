package com.dravilor.mobile.screen.history.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

class HistoryDataItemDiffCallback : DiffUtil.ItemCallback<HistoryDataModel>() {

    override fun areItemsTheSame(oldItem: HistoryDataModel, newItem: HistoryDataModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HistoryDataModel, newItem: HistoryDataModel): Boolean =
        oldItem == newItem
}
