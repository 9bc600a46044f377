/*
 * Binds one mixed list of fundraising items and headers to a recycler list, in one of two modes
 * set by type. getItemViewType maps each position to a layout id, and getLayoutResource returns
 * that id unchanged, so the view type doubles as the layout to inflate. With type 0,
 * onBindViewHolder separates headers from items and fills the fundraising layout with date,
 * progress and amounts. With type 1, every position uses the other-fundraising layout and only
 * FundraisingDataItem entries are filled.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import android.annotation.SuppressLint
import android.view.View
import com.dravilor.app.databinding.ListItemHeaderBinding
import com.dravilor.app.databinding.ListitemFundraisingBinding
import com.dravilor.app.databinding.ListitemOtherFundraisingBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.transfer.fundraising.list.model.BaseItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.ItemHeader
import com.dravilor.mobile.screen.transfer.fundraising.list.model.ItemType

class FundraisingsAdapter(val items: List<BaseItem?>, val type: Int): BaseRecyclerAdapter(items) {

    override fun getLayoutResource(viewType: Int): Int {
        return viewType
    }

    /**
     * With type 1, the layout is chosen without looking at the item. Otherwise, a null item, or
     * one whose itemType is neither ITEM nor HEADER, throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (type == 1) R.layout.listitem_other_fundraising
        else if (item?.itemType == ItemType.ITEM) R.layout.listitem_fundraising
        else if (item?.itemType == ItemType.HEADER) R.layout.list_item_header
        else throw IllegalArgumentException("This item type not found")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        if (item != null) {
            // Any type other than 0 or 1 leaves the row with only the base binding from super; in
            // type 1, a header entry is likewise left unbound.
            if (type == 0) bindTypeOwn(holder, item)
            else if (type == 1) {
                if (item is FundraisingDataItem) bindTypeOthers(holder, item)
            }
        }
    }

    private fun bindTypeOwn(holder: ViewHolder, item: BaseItem) {
        when(item) {
            is FundraisingDataItem -> bindTypeItem(holder, item)
            is ItemHeader -> bindTypeHeader(holder, item)
        }
    }

    private fun bindTypeHeader(holder: ViewHolder, item: ItemHeader) {
        val binding = ListItemHeaderBinding.bind(holder.view)
        binding.textHeader.setTextColor(resUtil.getColor(holder.view.resources, R.color.colorAccent))
        // Only a title exactly equal to "active" gets the open_2 text; every other title,
        // including "Active" in a different case, gets close_2.
        binding.textHeader.text = if (item.title == "active") resUtil.getString(R.string.open_2)
                                    else resUtil.getString(R.string.close_2)
    }

    @SuppressLint("SetTextI18n")
    private fun bindTypeItem(holder: ViewHolder, fundraising: FundraisingDataItem) {
        val binding = ListitemFundraisingBinding.bind(holder.view)
        binding.title.text = fundraising.title
        binding.code.text = fundraising.code

        // Visibility is set in both branches, so a reused row never keeps a previous item's date
        // when createAt is null.
        if (fundraising.createAt != null){
            binding.date.visibility = View.VISIBLE
            binding.date.text = dateTimeUtil.formatFundraisingDate(fundraising.createAt)
        } else {
            binding.date.visibility = View.GONE
        }
        if (fundraising.limitAmount != null && fundraising.receivedAmount != null && fundraising.limitAmount != "0") {
            binding.progressFundraising.visibility = View.VISIBLE
            val percent = financeUtil.calculatePercent(fundraising.receivedAmount!!.toDouble(), fundraising.limitAmount!!.toDouble())
            binding.progressFundraising.setProgress(percent.toFloat())
            binding.amountView.text = String.format(resUtil.getString(R.string.raised_from),
                    textUtil.tiyinToSum(fundraising.receivedAmount!!.toDouble(), true),
                    textUtil.tiyinToSum(fundraising.limitAmount!!.toDouble(), true))
        } else {
            // With no received amount, the bar is hidden and the amount text is cleared.
            if (fundraising.receivedAmount != null) {
                binding.progressFundraising.visibility = View.GONE
                binding.amountView.text = String.format(resUtil.getString(R.string.raised),
                        textUtil.tiyinToSum(fundraising.receivedAmount!!.toDouble(), true))
            } else {
                binding.progressFundraising.visibility = View.GONE
                binding.amountView.text = ""
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTypeOthers(holder: ViewHolder, fundraising: FundraisingDataItem) {
        val binding = ListitemOtherFundraisingBinding.bind(holder.view)
        // Example: title "Books" and code "B7" give "Books (B7)"; a null title or code prints as
        // "null".
        binding.tvTitle.text = String.format("%s (%s)", fundraising.title, fundraising.code)
        binding.tvReceiver.text = fundraising.receiver
        // The amount hides for a null needAmount or the string "0", and is set back to VISIBLE
        // otherwise, so reused rows recover.
        if (fundraising.needAmount != null && fundraising.needAmount != "0") {
            binding.tvAmount.visibility = View.VISIBLE
            binding.tvAmount.text = textUtil.tiyinToSum(fundraising.needAmount!!.toDouble(), true)
        } else {
            binding.tvAmount.visibility = View.GONE
        }
    }

}
