/*
 * Shows a list of TransferDetailsRow items in a RecyclerView, using one of two layouts for each
 * row. getItemViewType returns the row's WURow ordinal, and getLayoutResource turns that ordinal
 * back into a layout, so the enum order and this mapping must stay in step. onBindViewHolder then
 * fills the inflated views for each subclass. A key-value row gets its texts, a colour and an
 * optional flag icon. A title row gets centred text. A source row gets an icon and a masked number
 * that depend on what kind of source it is.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive.adapter

import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ListitemSingleTextviewInCenterBinding
import com.dravilor.app.databinding.ListitemWuReceiveDetailsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.model.TransferDetailsRow
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.model.WURow

class WUReceiveTransferDetailsAdapter(val list: List<TransferDetailsRow>)
    : BaseRecyclerAdapter(list) {

    /**
     * viewType is always a WURow ordinal from getItemViewType. KEY_VALUE and SOURCE share the
     * details layout, so both branches in onBindViewHolder bind ListitemWuReceiveDetailsBinding.
     */
    override fun getLayoutResource(viewType: Int)
            = when (WURow.values()[viewType]) {
        WURow.KEY_VALUE -> R.layout.listitem_wu_receive_details
        WURow.TITLE -> R.layout.listitem_single_textview_in_center
        WURow.SOURCE -> R.layout.listitem_wu_receive_details
    }

    /**
     * Each TransferDetailsRow subclass fixes its own rowType, so a WesternUnionTitleItem gives
     * TITLE.ordinal, which is 1.
     */
    override fun getItemViewType(position: Int) = list[position].rowType.ordinal

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = list[holder.adapterPosition]
        when (item) {
            is TransferDetailsRow.WesternUnionKeyValueItem -> {
                val binding = ListitemWuReceiveDetailsBinding.bind(holder.view)
                binding.key.text = item.dataItem.key
                binding.value.text = item.dataItem.value
                binding.value.setTextColor(
                    resUtil.getColor(binding.root.resources,
                        item.dataItem.textColor))
                // Cancelling any pending Glide request and clearing the drawable first stops a
                // recycled view from keeping the previous row's flag when this row has no
                // imageUrl.
                Glide.with(holder.view.context).clear(binding.countryFlagImage)
                binding.countryFlagImage.setImageDrawable(null)
                item.dataItem.imageUrl?.let { url ->
                    imageUtil.loadSVGIcon(binding.countryFlagImage, url)
                }
            }
            is TransferDetailsRow.WesternUnionTitleItem -> {
                val binding = ListitemSingleTextviewInCenterBinding.bind(holder.view)
                binding.titleName.text = item.dataItem.title
            }
            is TransferDetailsRow.WesternUnionSourceItem -> {
                val binding = ListitemWuReceiveDetailsBinding.bind(holder.view)
                // Every source row gets the same label: the string resource followed by a colon.
                binding.key.text =
                    holder.view.resources.getString(R.string.wu_source_to_receive_transfer) + ":"
                // When sourceItem is null, only the key label is set.
                item.sourceItem?.let { sourceItem ->
                    when {
                        sourceItem.isWallet -> {
                            binding.sourceImage.setImageResource(R.drawable.ic_wallet)
                            binding.value.text =
                                textUtil.formatAccountNumberWithStars(sourceItem.pan)
                        }
                        sourceItem.isLocalCard || sourceItem.isForeignCard -> {
                            // A non-empty remote logo URL is loaded through Glide. Otherwise
                            // cardLogoLocal is used as a drawable resource ID.
                            if (sourceItem.cardLogoRemote.isNotEmpty()) {
                                Glide.with(holder.view.context)
                                    .load(sourceItem.cardLogoRemote)
                                    .into(binding.sourceImage)
                            } else {
                                binding.sourceImage.setImageResource(sourceItem.cardLogoLocal)
                            }
                            binding.value.text = textUtil.formatShortCardNumber(sourceItem.pan)
                        }
                        sourceItem.isAccount -> {
                            binding.sourceImage.setImageResource(R.drawable.ic_trasfer_from_account)
                            binding.value.text =
                                textUtil.formatAccountNumberWithStars(sourceItem.accountNumber)
                        }
                    }
                }
            }
        }
    }

}
