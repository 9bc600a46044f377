/*
 * Shows each OtherActionItem of a fixed list as an international-transfer row with its icon, its
 * title and a "new" label. A tap on the card is handed to the item's own click listener. The
 * adapter holds no state beyond the list it was given.
 */
package com.dravilor.mobile.screen.globaltransfers.adapter

import androidx.core.view.isVisible
import com.dravilor.app.databinding.ListitemInternationalTransferBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.other.other.model.OtherActionItem

class GlobalTransfersAdapter(val list: List<OtherActionItem>) : BaseRecyclerAdapter(list) {
    override fun getLayoutResource(viewType: Int) = R.layout.listitem_international_transfer

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = list[holder.adapterPosition]
        ListitemInternationalTransferBinding.bind(holder.view).apply {
            // Icon and title must both be non-null, or binding throws a NullPointerException for
            // that row.
            logoImg.setImageResource(item.icon!!)
            transferName.setText(item.title!!)
            cardview.setOnSingleClickListener {
                // The listener receives null instead of a View, so it cannot use its view
                // argument.
                item.onClickListener?.onClick(null)
            }
            // The label depends only on whether isNew is set, not on its value.
            newLabel.isVisible = item.isNew != null
        }
    }
}
