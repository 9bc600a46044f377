/*
 * Displays paged history entries through PagingDataAdapter, which diffs incoming pages with
 * HistoryDataItemDiffCallback and binds each row in HistoryViewHolder. Amount and currency text
 * are delegated to HistoryStatementUtil, and a tap on a row passes its item to the callback. There
 * is no clearing step, so bind sets the visibility of the date, divider and tag explicitly each
 * time. formatVisaHistoryDate at file level formats the date header.
 */
package com.dravilor.mobile.screen.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ListitemHistoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.BackgroundUtil
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import java.text.SimpleDateFormat

class HistoryPagingAdapter(
    private val historyStatementUtil: HistoryStatementUtil,
    private val onClickListener: (HistoryDataModel) -> Unit,
) :
    PagingDataAdapter<HistoryDataModel, HistoryPagingAdapter.HistoryViewHolder>(
        HistoryDataItemDiffCallback()
    ) {

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those holders are
        // left as they are.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            ListitemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Declared inner so bind can reach onClickListener and historyStatementUtil from the adapter.
     */
    inner class HistoryViewHolder(private val binding: ListitemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: HistoryDataModel) {
            // The listener is set again on every bind so that it captures this holder's current
            // item and not one from a previous binding.
            itemView.setOnSingleClickListener {
                onClickListener.invoke(item)
            }
            val dimenUtil = DimenUtil(itemView.context)
            // The date header and the divider are mutually exclusive: a row shows exactly one of
            // them.
            binding.textDate.isVisible = item.showDate
            binding.line.isGone = item.showDate
            if (item.showDate) {
                binding.textDate.text = formatVisaHistoryDate(item.date ?: "")
                // Margins are reset in both branches because recycled rows keep the values from
                // their last bind.
                dimenUtil.setViewMarginInDp(
                    view = binding.listItemContainer,
                    right = 0, top = 6, left = 0, bottom = 0
                )
            } else {
                binding.line.isGone = false
                dimenUtil.setViewMarginInDp(
                    view = binding.listItemContainer,
                    left = 0,
                    right = 0,
                    top = 0,
                    bottom = 0
                )
            }
            // Uses the same code-to-label mapping as the list adapter's bindPhysicView, including
            // cash_withdrawal_by_qr for "cbqr" and p2p for unknown types.
            binding.textTime.text =
                "${item.timeString?.substring(0, 5)} ${
                    when (item.type) {
                        "p2p" -> itemView.context.getString(R.string.p2p)
                        "p2a" -> itemView.context.getString(R.string.p2a)
                        "a2a" -> itemView.context.getString(R.string.a2a)
                        "a2l" -> itemView.context.getString(R.string.p2l)
                        "p2l" -> itemView.context.getString(R.string.p2l)
                        "pmo" -> itemView.context.getString(R.string.pmo)
                        "a2w" -> itemView.context.getString(R.string.p2wo)
                        "w2p" -> itemView.context.getString(R.string.p2a)
                        "vcp" -> itemView.context.getString(R.string.pcv)
                        "pcv" -> itemView.context.getString(R.string.pcv)
                        "a2p" -> itemView.context.getString(R.string.p2a)
                        "mtko" -> itemView.context.getString(R.string.p2p)
                        "p2wo" -> itemView.context.getString(R.string.p2wo)
                        "p2s" -> itemView.context.getString(R.string.p2s)
                        "cbqr" -> itemView.context.getString(R.string.cash_withdrawal_by_qr)
                        else -> itemView.context.getString(R.string.p2p)
                    }
                }"
            // orEmpty plus ifEmpty sends both a null title and an empty title "" to receiverName,
            // whereas a plain elvis operator would only catch null.
            binding.textName.text = item.supplier?.title.orEmpty()
                .ifEmpty { item.receiverName }
            binding.textCurrency.text = historyStatementUtil.getCurrency(item)
            binding.textAmount.text = historyStatementUtil.getStatementAmount(item)
            binding.textAmount.setTextColor(
                if (item.opType == "debit")
                    ContextCompat.getColor(itemView.context, R.color.textColorBlackWhite)
                else ContextCompat.getColor(itemView.context, R.color.textColorGreen)
            )
            // Without a clearing step, a tag from a recycled row would stay visible, so the tag
            // view is hidden here whenever the new item has no tag.
            binding.textTag.isVisible = !item.tag.isNullOrEmpty()
            item.tag?.let {
                if (it.isNotEmpty()) {
                    binding.textTag.visibility = View.VISIBLE
                    binding.textTag.text = it
                }
            }
            // The background colour is applied only when tagColor is non-empty, and otherwise
            // keeps whatever the view last had.
            item.tagColor?.let {
                if (it.isNotEmpty())
                    BackgroundUtil.setSolidColor(binding.textTag, it)
            }
        }
    }
}

// Turns a "yyyy-MM-dd" date into the "dd MMMM yyyy, EE" form shown in the history list.
private fun formatVisaHistoryDate(input: String): String {
    // Both SimpleDateFormat instances use the default locale, so the month and weekday names
    // follow the device language.
    val simpleDate = SimpleDateFormat("dd MMMM yyyy, EE")

    return simpleDate.format(
        SimpleDateFormat("yyyy-MM-dd").parse(
            input.toString()
        )
    )
}
