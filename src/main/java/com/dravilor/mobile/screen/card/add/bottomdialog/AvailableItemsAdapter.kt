/*
 * Lists cards as tappable mini-card rows and passes the tapped item to the callback. Each bind
 * first resets the reused row through setDefaultState, then fills the title, number text and logo
 * from the item at that position. getLayoutResource names the layout whose binding gets bound.
 */
package com.dravilor.mobile.screen.card.add.bottomdialog

import com.dravilor.app.databinding.IpakMiniCardLayutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem

class AvailableItemsAdapter(private val list: List<AvailableCardDataItem>,
                            private val callback: (AvailableCardDataItem) -> Unit) : BaseRecyclerAdapter(list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(IpakMiniCardLayutBinding.bind(holder.view)) {
            val model = list[position]
            // Holders are reused, so the reset comes first; without it a row could keep text,
            // icons or layers from an earlier card.
            setDefaultState(this)
            cardTitleTextView.text = model.embossedChName
            // The formatted card number goes into the balance text view.
            cardBalanceTextView.text =
              textUtil.formatShortCardNumber(model.cardNumber)
                // Only an exact "uzcard" type gets that logo; any other value, including null,
                // shows the humo logo.
                if (model.type== "uzcard"){
                    cardLogoImageView.setImageResource(R.drawable.svg_logo_uzcard)
                }else {
                    cardLogoImageView.setImageResource(R.drawable.svg_logo_humo)
                }
            // The listener captures this position's model, so rebinding the holder replaces it
            // with the new card.
            root.setOnClickListener {
                callback(model)
            }

        }
    }

    private fun setDefaultState(binding: IpakMiniCardLayutBinding) {
        with(binding) {

            selectCardText.gone()
            // Resource id 0 clears the drawable.
            cardLogoImageView.setImageResource(0)
            cardTitleTextView.text = ""
            mainCardIcon.gone()
            cardPanTextView.text = ""
            cardBalanceTextView.text = ""
            cardtypeTextView.text = ""
            imageDown.gone()
            blockedLayer.gone()
            blockedLayer.gone()
            blockIcon.setImageResource(0)

            rootContainer.setBackgroundColor(
              resUtil.getColor(
                root.resources,
                R.color.viewBackground
              )
            )
            cardTitleTextView.setTextColor(
              resUtil.getColor(
                root.resources,
                R.color.textColorBlack66Grey
              )
            )
        }


    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.ipak_mini_card_layut

    }
}
