/*
 * Fills each row of a limits list from one CashByQrLimitDataItem: its key, the limit and the
 * still-available amount, each passed through textUtil.tiyinToSum and followed by the item's
 * currency, plus an SVG icon loaded into daysImage.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.adapter

import com.dravilor.app.databinding.ListitemCbqrLimitsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrLimitDataItem

class LimitsAdapter(val list: List<CashByQrLimitDataItem>) : BaseRecyclerAdapter(list) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = list[holder.adapterPosition]

        with(ListitemCbqrLimitsBinding.bind(holder.view)) {
            keyTextView.text = item?.key
            // value and available arrive as strings; toLong throws NumberFormatException if either
            // holds non-numeric text.
            valueTextView.text =
                "${item?.value?.toLong()?.let { textUtil.tiyinToSum(it, true) }} ${item?.currency}"
            // The label comes from a fixed string resource, so it is the same in every row.
            keyAvailableTextView.text = resUtil.getString(R.string.cbqr_can_withdraw)
            valueAvailableTextView.text =
                "${item?.available?.toLong()?.let { textUtil.tiyinToSum(it, true) }} ${item?.currency}"
            imageUtil.loadSVGIcon(daysImage, item?.icon)
        }
    }

    /**
     * viewType is ignored, so every row uses the one limits layout.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_cbqr_limits
    }

}
