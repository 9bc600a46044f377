/*
 * Binds saved receivers into rows showing the holder name, a masked card number and a brand logo.
 * Tapping the row fires one callback and tapping delete fires another. The logo comes from the
 * single cardType given to the adapter, not from each receiver.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.adapter

import com.dravilor.app.databinding.ListitemReceiver2Binding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem

class VisaDirectReceiversAdapter(
    val list: List<ReceiverDataItem>,
    val cardType: String,
    val callback: (ReceiverDataItem) -> Unit,
    val deleteCallback: (ReceiverDataItem) -> Unit,
) : BaseRecyclerAdapter(list) {
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_receiver_2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemReceiver2Binding.bind(holder.view)
        val model = list[position]
        // The image is cleared first because rows are recycled and the branch below sets an image
        // only for "visa" or "cup". Any other cardType leaves the logo empty instead of stale.
        binding.cardImage.setImageResource(0)
        binding.container.contentDescription = model?.holder
        binding.cardHolder.text = model?.holder
        binding.cardNumber.text = textUtil.formatCardNumberWithEightStars(model?.cardNumber)
        binding.root.setOnClickListener {
            callback(model)
        }
        binding.deleteButton.setOnClickListener {
            deleteCallback(model)
        }
        when (cardType) {
            "visa" -> {
                binding.cardImage.setImageResource(R.drawable.svg_visa_default)
            }
            "cup" -> {
                binding.cardImage.setImageResource(R.drawable.svg_logo_union_pay)
            }
        }
    }
}
