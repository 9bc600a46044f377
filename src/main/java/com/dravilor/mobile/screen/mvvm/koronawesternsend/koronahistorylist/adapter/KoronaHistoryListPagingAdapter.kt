/*
 * Turns paged transfer history entries into list rows. Each row gets a state icon and label chosen
 * from the item's state string, the recipient's country and full name, a time, and an amount
 * formatted by the supplied tiyinToSum function. Paging supplies the items and
 * KoronaHistoryDiffUtilCallback compares them. Each holder inflates its own binding, and every
 * rebind rewrites the row from scratch. The optional transferType changes the "accept" label and
 * decides whether the bottom layout shows for "accept" and "create" rows. A tap on a row passes
 * its bound item to onClick.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.KpHistoryItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem

/**
 * transferType is compared only with "western_union", so the default null behaves like any other
 * value.
 */
class KoronaHistoryListPagingAdapter(
    private val onClick: (item: KoronaPayTransferHistoryItem) -> Unit,
    private val transferType: String? = null,
    private val tiyinToSum: (amount: Double) -> String
) : PagingDataAdapter<KoronaPayTransferHistoryItem, KoronaHistoryListPagingAdapter.KoronaHistoryListViewHolder>(
    KoronaHistoryDiffUtilCallback
) {
    inner class KoronaHistoryListViewHolder(val binding: KpHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: KoronaPayTransferHistoryItem) = with(binding) {

            // The fall-down animation is attached on every bind, so recycled rows animate again
            // each time they are rebound.
            root.animation = AnimationUtils.loadAnimation(
                root.context, R.anim.item_animation_fall_down
            )
            // The listener is set again on each bind so that it captures this item rather than one
            // from a position the holder showed earlier.
            root.setOnClickListener {
                onClick.invoke(item)
            }

            // The header is shown only for items flagged with showDate. Its text is set in either
            // case.
            dateTextViewHeader.isVisible = item.showDate

            dateTextViewHeader.text = item.dateString

            // Holders are recycled, so the bottom layout is hidden first. Without this, a row last
            // bound as a western_union "accept" or "create" would keep showing it.
            bottomLayout.gone()

            val resources = root.resources

            // Any state string not listed here, including null, gets the cancelled icon with the
            // error label.
            when (item.state) {
                "accept" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_send)
                    stateTextView.text =
                        if (transferType == "western_union") resources.getString(R.string.wu_ready_for_delivery) else resources.getString(
                            R.string.zk_filter_send
                        )
                    if (transferType == "western_union") {
                        bottomLayout.visible()
                    }
                }
                "create" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_create)
                    stateTextView.text = resources.getString(R.string.zk_filter_create)
                    if (transferType == "western_union") {
                        bottomLayout.visible()
                    }
                }
                "complete" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_complete)
                    stateTextView.text = resources.getString(R.string.zk_filter_received)
                }
                "reversed" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_reversed)
                    stateTextView.text = resources.getString(R.string.zk_filter_returned)
                }
                "canceled" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                    stateTextView.text = resources.getString(R.string.zk_transfer_canceled)
                }
                "reversing" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_returning)
                    stateTextView.text = resources.getString(R.string.zk_transfer_returning)
                }
                else -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                    stateTextView.text = resources.getString(R.string.zk_transfer_error)
                }
            }
            try {
                // A null country or name falls back to an empty string.
                destinationCountryName.text = item.kpExtraItem?.country?.name?.toString() ?: ""

                // The name parts are always joined with single spaces. A missing part becomes an
                // empty string but its spaces stay, so a missing last name gives a leading space.
                fioTextView.text =
                    "${item.kpExtraItem?.lastName ?: ""} ${item.kpExtraItem?.firstName ?: ""} ${item.kpExtraItem?.middleName ?: ""}"

                dateTextView.text = item.timeString

                // Transfer funds take precedence over the additional item's own funds
                var amount = "0"
                var currency = ""
                // The transfer item's funds win over the additional item's own funds. If neither
                // has an amount, amount stays "0" and currency stays empty.
                when {
                    item.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.amount != null -> {
                        amount = item.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.amount!!
                        currency = item.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.currency.toString()
                    }
                    item.koronaPayAdditionalItem?.funds?.amount != null -> {
                        amount = item.koronaPayAdditionalItem?.funds?.amount!!
                        currency = item.koronaPayAdditionalItem?.funds?.currency.toString()
                    }
                }

                // The amount string is parsed as a Double, so "150000" is passed on as 150000.0. A
                // non-numeric string throws here, which skips the amountTextView update.
                val result = "${tiyinToSum(amount.toDouble())} $currency"

                amountTextView.text = result
            } catch (e: Exception) {
                // Only the message is printed. Views set before the failure keep their new values,
                // and the rest keep what the previous binding left.
                println(e.localizedMessage)
            }
        }
    }

    /**
     * The binding is inflated with the parent for layout params but not attached, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): KoronaHistoryListViewHolder = KoronaHistoryListViewHolder(
        KpHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: KoronaHistoryListViewHolder, position: Int) {
        // getItem returns null for a position that paging has not loaded yet. In that case nothing
        // is bound and the row keeps its earlier content.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }
}
