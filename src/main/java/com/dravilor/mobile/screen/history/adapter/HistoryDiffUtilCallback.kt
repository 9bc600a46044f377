package com.dravilor.mobile.screen.history.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem

class HistoryDiffUtilCallback(
    private val oldList: List<HistoryDataItem>,
    private val newList: List<HistoryDataItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
