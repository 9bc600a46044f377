/*
 * Shows one row per entry of the item's amounts list, each with the entry formatted by
 * textUtil.tiyinToSum and the item's currency. Tapping a row sends that entry's amount and the
 * currency to the item's callback.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.adapter

import com.dravilor.app.databinding.CashByQrAmountLayoutItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrAmountsItem

class CashByQrAmountsAdapter(private val item: CashByQrAmountsItem): BaseRecyclerAdapter(item.amounts) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        CashByQrAmountLayoutItemBinding.bind(holder.view).run {
            // If the list or the entry is null, the row shows 0, but the click listener below
            // sends null to the callback.
            amountTextView.text = "${textUtil.tiyinToSum(item.amounts?.get(position)?.toLong() ?: 0L,true)} ${item.currency}"
            holder.view.setOnClickListener {
                item.callback(item.amounts?.get(position)?.toLong(),item.currency)
            }
        }
    }

    override fun getLayoutResource(viewType: Int): Int = R.layout.cash_by_qr_amount_layout_item
}
