package com.dravilor.mobile.screen.history.addcategory.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory

/**
 * Compares the new category list with the old one by id, then by all fields.
 */
class MyAddCategoryDiffUtilCallback(
    private val newList: List<PaymentCategory?>,
    private val oldList: List<PaymentCategory?>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]?.id == newList[newItemPosition]?.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
