/*
 * Binds each available card to a list row that shows its masked card number and embossed holder
 * name. The same list goes to BaseRecyclerAdapter, and getLayoutResource supplies the row layout.
 */
package com.dravilor.mobile.screen.card.availablecards

import com.dravilor.app.databinding.ListitemAvailableCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem

class AvailableCardsAdapter(private var mAvailableCards: List<AvailableCardDataItem>?) :
    BaseRecyclerAdapter(mAvailableCards!!) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position indexes the same list that was given to the base adapter.
        val item: AvailableCardDataItem? = mAvailableCards?.get(position)
        with(ListitemAvailableCardBinding.bind(holder.view)) {
            // Null item fields are passed on to the formatter and the text view as they are.
            receiverCardNumber.text = textUtil.formatCardNumberIncludingBankCodeWithStars(item?.cardNumber)
            receiverHolder.text = item?.embossedChName
        }
    }

    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_available_card
}
