/*
 * Binds each NfcCardOptionItem to a row layout, showing its title text, icon and icon background,
 * and calls the given callback when a row is tapped.
 */
package com.dravilor.mobile.screen.nfcpayment.dialog

import com.dravilor.app.databinding.ListitemNfcCardActionBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class NfcCardOptionsAdapter(
    val list: List<NfcCardOptionItem>,
    val callback: () -> Unit,
) : BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_nfc_card_action

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(ListitemNfcCardActionBinding.bind(holder.view)) {
            // The item is looked up by absoluteAdapterPosition, not by the position argument, so
            // list must be the same list the base adapter was built with.
            val item = list[holder.absoluteAdapterPosition]
            titleText.text = resUtil.getString(item.title)
            imageView.setImageResource(item.icon)
            imageView.setBackgroundResource(item.iconBackground)

            // The callback gets no item or position, so a tap on any row causes the same call.
            root.setOnClickListener {
                callback.invoke()
            }
        }
    }
}
