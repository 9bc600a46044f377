/*
 * Shows each action item as a cell with an icon and a label, and passes the item's action type to
 * the callback when the cell is clicked. Every position uses the same layout.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog.adapter

import com.dravilor.app.databinding.ListitemCardActionsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionsItem

class CardPrimaryActionsAdapter(
    val list: List<CardActionsItem>,
    val callback:(Int) -> Unit
): BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int) =
        R.layout.listitem_card_actions

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(ListitemCardActionsBinding.bind(holder.view)) {
            val item = list[position]

            // An item with no icon resource skips the image call.
            item.iconResId?.let {
                buttonImg.setImageResource(it)
            }
            // A missing text resource sets the label to null, so the label shows empty text.
            buttonName.text = item.textResId?.let{ resUtil.getString(it) }

            // The click reports only the item's action type and carries no card ID.
            root.setOnSingleClickListener {
                callback(item.actionType)
            }
        }
    }
}
