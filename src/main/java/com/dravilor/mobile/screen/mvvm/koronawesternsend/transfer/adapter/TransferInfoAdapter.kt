/*
 * Shows a transfer's summary rows in a RecyclerView, with one of three layouts per row. A row's
 * rowType ordinal is its view type, and getLayoutResource maps that ordinal back through CFRowType
 * to pick the layout, so both depend on the same enum order. onBindViewHolder then switches on the
 * row's subclass to fill the key-value, payment source or total views. Taps on an edit icon go to
 * the constructor callback with that row's EditType.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.adapter

import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ZkTransferInfoKeyvalueItemBinding
import com.dravilor.app.databinding.ZkTransferInfoSourceItemBinding
import com.dravilor.app.databinding.ZkTransferInfoTotalItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CFRowType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.EditType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.TransferInfoRow
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

class TransferInfoAdapter(private val callback:(editType:EditType) -> Unit) : BaseRecyclerAdapter(emptyList()) {

    /**
     * getItemCount and onBindViewHolder read this list, not the emptyList passed to the base
     * class. Assigning it directly skips the full refresh that setListRows triggers.
     */
    var rows: List<TransferInfoRow> = listOf()

    fun setListRows(mRows: List<TransferInfoRow>) {
        rows = mRows
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getLayoutResource(viewType: Int): Int {
        // Example: a Source row reports CFRowType.Source.ordinal as its view type, so
        // values()[viewType] gives Source back and the source layout is chosen.
        return when (CFRowType.values()[viewType]) {
            CFRowType.KeyValue -> R.layout.zk_transfer_info_keyvalue_item
            CFRowType.Source -> R.layout.zk_transfer_info_source_item
            CFRowType.Total -> R.layout.zk_transfer_info_total_item
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int = rows[position].rowType.ordinal

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        when (row) {
            is TransferInfoRow.TransferInfoKeyValueItem -> {
                val binding = ZkTransferInfoKeyvalueItemBinding.bind(holder.view)
                // Views are shown or hidden on every bind.
                if (row.isEdit) binding.editImage.visible() else binding.editImage.gone()
                if (row.showLine) binding.lineView.visible() else binding.lineView.gone()

                binding.keyTextView.text = row.koronaPayKeyValueModel.key
                binding.valueTextView.text = row.koronaPayKeyValueModel.value

                binding.valueTextView.contentDescription = "Details $position"
                binding.editImage.setOnClickListener { callback(row.editType) }

                // Hidden first so a recycled view does not keep an earlier row's flag. It
                // reappears only when this row has one.
                binding.flagImage.gone()
                row.koronaPayKeyValueModel.flag?.let {
                    imageUtil.loadSVGIcon(binding.flagImage, it)
                    binding.flagImage.visible()
                }
            }
            is TransferInfoRow.TransferInfoSourceItem -> {
                val binding = ZkTransferInfoSourceItemBinding.bind(holder.view)
                // Only IpakMiniCardParams can be drawn. Any other value, or null, ends binding and
                // leaves the views as they were.
                val sourceItem = row.sourceItem as? IpakMiniCardParams ?: return
                binding.panTextView.contentDescription = "pan"
                // Wallet and account sources set their own icon and masked number, then return
                // early and skip the card logo logic below.
                if (sourceItem.isWallet) {
                    binding.sourceLogoImageView.setImageResource(R.drawable.ic_wallet)
                    binding.panTextView.text = textUtil.formatAccountNumberWithStars((row.sourceItem as IpakMiniCardParams).pan)
                    return
                }
                if (sourceItem.isAccount) {
                    binding.sourceLogoImageView.setImageResource(R.drawable.ic_trasfer_from_account)
                    binding.panTextView.text = textUtil.formatAccountNumberWithStars((row.sourceItem as IpakMiniCardParams).accountNumber)
                    return
                }
                if (sourceItem.isLocalCurrency) {
                    binding.panTextView.text = textUtil
                            .formatShortCardNumber(sourceItem.pan)
                }
                // This check runs after the local case, so when both flags are true the eight-star
                // format wins. When neither is true, the number text is not set.
                if (sourceItem.isForeignCurrency) {
                    binding.panTextView.text = textUtil
                            .formatCardNumberWithEightStars(sourceItem.pan)
                }
                // An empty remote URL falls back to the bundled drawable in cardLogoLocal.
                if (sourceItem.cardLogoRemote.isNotEmpty()) {
                    Glide.with(holder.view.context).load(sourceItem.cardLogoRemote).into(binding.sourceLogoImageView)
                } else {
                    binding.sourceLogoImageView.setImageResource(sourceItem.cardLogoLocal)
                }
            }
            is TransferInfoRow.TransferInfoTotalItem -> {
                val binding = ZkTransferInfoTotalItemBinding.bind(holder.view)
                binding.valueTextView.text = row.totalAmount
                binding.keyTextView.text = row.key
                binding.valueTextView.contentDescription = row.key
                // Total rows never show the divider.
                binding.lineView.gone()
            }
        }
    }

}
