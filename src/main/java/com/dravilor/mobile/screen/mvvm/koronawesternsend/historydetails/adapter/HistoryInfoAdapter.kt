/*
 * Renders the detail rows of one transfer history record in a RecyclerView. Each
 * KoronaPayHistoryInfo in arrayInfo carries a rowType whose ordinal becomes the view type;
 * getLayoutResource turns that ordinal back into a layout, and onBindViewHolder then binds by the
 * item's own subtype, so an item's rowType and its class must lead to the same layout.
 * changeStatus swaps the status row in place and refreshes only that position. The two constructor
 * flags affect only how the status row is drawn.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.adapter

import com.dravilor.app.databinding.CfErrorItemBinding
import com.dravilor.app.databinding.ZkHistoryDetailsTransferTypeItemBinding
import com.dravilor.app.databinding.ZkHistoryInfoCreatedItemBinding
import com.dravilor.app.databinding.ZkHistoryInfoKeyvalueItemBinding
import com.dravilor.app.databinding.ZkHistoryInfoTotalItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CFRowType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayHistoryInfo

/**
 * historyItemType equal to 1 picks the alternate completed icon, and any other value, null
 * included, keeps the default one; isWesternUnion changes only the label shown for the accept
 * state.
 */
class HistoryInfoAdapter(
    var arrayInfo: MutableList<KoronaPayHistoryInfo>,
    val historyItemType: Int? = null,
    val isWesternUnion: Boolean
) : BaseRecyclerAdapter(arrayInfo) {

    /**
     * Replaces the first HistoryCreatedItem in the list and redraws only that row. The list must
     * already hold one: with none, firstOrNull gives null, indexOf(null) gives -1 and the
     * assignment throws IndexOutOfBoundsException.
     */
    fun changeStatus(item: KoronaPayHistoryInfo.HistoryCreatedItem) {
        // Looks the element up again with indexOf, so for a list of [Created, Data, Total] the
        // found item yields index 0, the position that is then overwritten and notified.
        val index = arrayInfo.indexOf(arrayInfo.firstOrNull { it is KoronaPayHistoryInfo.HistoryCreatedItem })
        arrayInfo[index] = item
        notifyItemChanged(index)
    }

    override fun getLayoutResource(viewType: Int): Int {
        // The viewType is expected to come from getItemViewType below; the when has no else, so it
        // must cover every CFRowType entry and a new entry will not compile until it gets a layout
        // here.
        return when (CFRowType.values()[viewType]) {
            CFRowType.Source -> R.layout.zk_history_info_created_item
            CFRowType.KeyValue -> R.layout.zk_history_info_keyvalue_item
            CFRowType.Total -> R.layout.zk_history_info_total_item
            CFRowType.Error -> R.layout.cf_error_item
            // TransferNumber reuses the key-value layout, which is why both HistoryDataItem and
            // HistoryTransferNumberItem bind through ZkHistoryInfoKeyvalueItemBinding.
            CFRowType.TransferNumber -> R.layout.zk_history_info_keyvalue_item
            CFRowType.TransferType -> R.layout.zk_history_details_transfer_type_item
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is read back by values()[viewType] in getLayoutResource, so the pair stays
        // consistent as long as both use the same CFRowType.
        return arrayInfo[position].rowType.ordinal
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = arrayInfo[position]
        // Binding is chosen by the item's class, not by its rowType, so a subtype paired with a
        // rowType of a different layout would bind the wrong view.
        when (item) {

            is KoronaPayHistoryInfo.HistoryCreatedItem -> {
                val binding = ZkHistoryInfoCreatedItemBinding.bind(holder.view)
                // State strings are matched exactly and case-sensitively; anything else, null
                // included, falls to the else branch.
                when (item.state) {
                    "accept" -> {
                        binding.stateImageView.setImageResource(R.drawable.ic_zk_send)
                        // Only this state consults isWesternUnion, choosing between the
                        // delivery-ready label and the sent label.
                        binding.stateTextView.text =
                            if (isWesternUnion) resUtil.getString(R.string.wu_ready_for_delivery) else resUtil.getString(R.string.zk_filter_send)
                    }

                    "create" -> {
                        binding.stateImageView.setImageResource(R.drawable.ic_zk_create)
                        binding.stateTextView.text = holder.view.resources.getString(R.string.zk_filter_create)
                    }

                    "complete" -> {
                        // historyItemType null or anything but 1 keeps the default completed icon.
                        binding.stateImageView.setImageResource(
                            if (historyItemType == 1)
                                R.drawable.ic_wu_complete
                            else
                                R.drawable.ic_zk_complete
                        )
                        binding.stateTextView.text = holder.view.resources.getString(R.string.zk_filter_received)
                    }

                    "reversed" -> {
                        binding.stateImageView.setImageResource(R.drawable.ic_zk_reversed)
                        binding.stateTextView.text = holder.view.resources.getText(R.string.zk_filter_returned)
                    }

                    "canceled" -> {
                        binding.stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                        binding.stateTextView.text = holder.view.resources.getString(R.string.zk_transfer_canceled)
                    }

                    "reversing" -> {
                        binding.stateImageView.setImageResource(R.drawable.ic_zk_returning)
                        binding.stateTextView.text = holder.view.resources.getString(R.string.zk_transfer_returning)
                    }

                    else -> {
                        // Unknown states reuse the cancelled icon but show the generic error text.
                        binding.stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                        binding.stateTextView.text = holder.view.resources.getString(R.string.zk_transfer_error)
                    }
                }
                // Joins the two fields with a comma and a space, so date "D" and time "T" display
                // as "D, T".
                binding.dateTextView.text = "${item.date}, ${item.time}"
            }

            is KoronaPayHistoryInfo.HistoryDataItem -> {
                val binding = ZkHistoryInfoKeyvalueItemBinding.bind(holder.view)
                binding.keyTextView.text = item.dataItem.key
                // The logo is hidden first so that a recycled row shows it only when this item has
                // a source.
                binding.sourceLogoImageView.gone()
                if (item.dataItem.source != null) {
                    binding.sourceLogoImageView.visible()
                    // Vendors fall into three formats: uzcard, humo and card use the short card
                    // number, visa, mc and cup use the eight-star card format, and account and
                    // wallet use the account format. The card vendor reuses the uzcard logo.
                    when (item.dataItem.source?.vendor) {
                        "uzcard" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.svg_logo_uzcard)
                            binding.valueTextView.text =
                                textUtil.formatShortCardNumber(item.dataItem.source?.pan)
                        }

                        "humo" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.svg_logo_humo)
                            binding.valueTextView.text =
                                textUtil.formatShortCardNumber(item.dataItem.source?.pan)
                        }

                        "visa" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.svg_visa_default)
                            binding.valueTextView.text =
                                textUtil.formatCardNumberWithEightStars(item.dataItem.source?.pan)
                        }

                        "mc" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.svg_logo_mastercard_for_mini)
                            binding.valueTextView.text =
                                textUtil.formatCardNumberWithEightStars(item.dataItem.source?.pan)
                        }

                        "cup" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.svg_logo_union_pay)
                            binding.valueTextView.text =
                                textUtil.formatCardNumberWithEightStars(item.dataItem.source?.pan)
                        }

                        "account" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.ic_trasfer_from_account)
                            binding.valueTextView.text =
                                textUtil.formatAccountNumberWithStars(item.dataItem.source?.pan)
                        }

                        "wallet" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.ic_wallet)
                            binding.valueTextView.text =
                                textUtil.formatAccountNumberWithStars(item.dataItem.source?.pan)
                        }

                        "card" -> {
                            binding.sourceLogoImageView.setImageResource(R.drawable.svg_logo_uzcard)
                            binding.valueTextView.text =
                                textUtil.formatShortCardNumber(item.dataItem.source?.pan)
                        }
                    }
                } else {
                    // Without a source the plain value is shown and the vendor formatting is
                    // skipped.
                    binding.valueTextView.text = item.dataItem.value
                }
                // Both branches set the icon, spacer and listener, so a recycled row never keeps
                // the edit button or click handler of the item bound before it.
                if (item.dataItem.isEdit) {
                    binding.copyTransferNumberIcon.setImageResource(R.drawable.ic_nedit)
                    binding.space.visible()
                    binding.copyTransferNumberIcon.visible()
                    binding.copyTransferNumberIcon.setOnClickListener(item.dataItem.onClickListener)
                } else {
                    binding.space.gone()
                    binding.copyTransferNumberIcon.gone()
                    binding.copyTransferNumberIcon.setOnClickListener(null)
                }
                //line
                if (item.dataItem.showLine) binding.lineView.visible() else binding.lineView.gone()
            }

            is KoronaPayHistoryInfo.HistoryTransferNumberItem -> {
                val binding = ZkHistoryInfoKeyvalueItemBinding.bind(holder.view)
                // The copy icon keeps the image from the layout here; only its visibility and
                // listener are set.
                binding.copyTransferNumberIcon.visible()
                binding.space.visible()
                binding.keyTextView.text = item.dataItem.key
                binding.valueTextView.text = item.dataItem.value
                // The value is read when the icon is clicked, and nothing is copied or shown when
                // it is null.
                binding.copyTransferNumberIcon.setOnClickListener {
                    item.dataItem.value?.let {
                        clipboardUtil.copyToClipboard(it)
                        toaster.show(resUtil.getString(R.string.text_copied_to_clipboard))
                    }
                }
            }

            is KoronaPayHistoryInfo.HistoryTotalAmount -> {
                val binding = ZkHistoryInfoTotalItemBinding.bind(holder.view)
                binding.keyTextView.text = item.dataItem.key
                binding.valueTextView.text = item.dataItem.value
            }

            is KoronaPayHistoryInfo.HistoryErrorItem -> {
                val binding = CfErrorItemBinding.bind(holder.view)
                // Appends a colon to the key, so a key "Reason" is shown as "Reason:"; the value
                // goes into its own view.
                binding.errorKeyTextView.text = "${item.dateItem.key}:"
                binding.errorValueTextView.text = item.dateItem.value
            }

            is KoronaPayHistoryInfo.HistoryTransferTypeItem -> {
                val binding = ZkHistoryDetailsTransferTypeItemBinding.bind(holder.view)
                // Only the two listed types set the image and name; any other type leaves whatever
                // the view already shows.
                when (item.type) {
                    "western_union" -> {
                        binding.transferTypeImage.setImageResource(R.drawable.ic_wu)
                        binding.transferName.text = resUtil.getString(R.string.western_union)
                    }

                    "korona" -> {
                        binding.transferTypeImage.setImageResource(R.drawable.ic_zk_crown)
                        binding.transferName.text = resUtil.getString(R.string.korona_pay)
                    }
                }
            }
        }
    }

}
