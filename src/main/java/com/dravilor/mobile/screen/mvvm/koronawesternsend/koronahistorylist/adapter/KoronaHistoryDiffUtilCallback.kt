package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem

/**
 * Rows are the same transfer when their ids match; their content is the same when the items are equal.
 */
object KoronaHistoryDiffUtilCallback : DiffUtil.ItemCallback<KoronaPayTransferHistoryItem>() {
    override fun areItemsTheSame(oldItem: KoronaPayTransferHistoryItem, newItem: KoronaPayTransferHistoryItem) =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: KoronaPayTransferHistoryItem, newItem: KoronaPayTransferHistoryItem) =
        oldItem == newItem
}
