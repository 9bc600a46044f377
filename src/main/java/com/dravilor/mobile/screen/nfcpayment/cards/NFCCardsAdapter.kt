/*
 * Shows IpakCardParams rows in one of two layouts, chosen once by the constructor's itemViewType.
 * Each bound card view receives its card and callBack through setNfcItem, so a tap reports that
 * card back to the caller.
 */
package com.dravilor.mobile.screen.nfcpayment.cards

import com.dravilor.app.databinding.ListitemCardNewBinding
import com.dravilor.app.databinding.ListitemNfcCardPickerBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

class NFCCardsAdapter(private val cardsList: List<IpakCardParams>, private val itemViewType : Int = 0, var callBack: (IpakCardParams) -> Unit): BaseRecyclerAdapter(cardsList) {
    override fun getLayoutResource(viewType: Int): Int {
        // 0x11 picks the picker row; any other value, including the default 0, picks
        // listitem_card_new.
        return if(viewType == 0x11){
            R.layout.listitem_nfc_card_picker
        }else{
            R.layout.listitem_card_new
        }
    }

    /**
     * Every row returns the constructor's type, so one layout applies to the whole list.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val cardParams = cardsList[holder.adapterPosition]
        if(itemViewType == 0x11){
            val binding = ListitemNfcCardPickerBinding.bind(holder.itemView)
            binding.cardItem.setNfcItem(cardParams,callBack,"")
        }else{
            val binding = ListitemCardNewBinding.bind(holder.itemView)
            binding.cardItem.setNfcItem(cardParams,callBack,"")
        }
    }
}
