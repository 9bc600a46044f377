/*
 * Renders a list of past operations as RecyclerView rows of a single layout. Each row shows a
 * formatted date and time, a category label chosen from the operation type, and the amount and
 * currency from HistoryStatementUtil. Tapping a row hands its HistoryDataModel to onHistoryClick.
 * The category label can be recolored from the item's tag, and each holder keeps the label's
 * original look so a recycled row can be put back to it.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemHistoryMainBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.util.BackgroundUtil
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.statement.HistoryStatementUtil

class HistoryListAdapter(
    private val onHistoryClick: (data: HistoryDataModel) -> Unit,
    private val historyStatementUtil: HistoryStatementUtil,
    private val resUtil: ResUtil
) : ListAdapter<HistoryDataModel, HistoryListAdapter.HistoryWidgetListItemViewHolder>(HistoryModelDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryWidgetListItemViewHolder {
        val binding = ItemHistoryMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryWidgetListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryWidgetListItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }


    inner class HistoryWidgetListItemViewHolder(val binding: ItemHistoryMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One DateTimeUtil per holder, built from the holder's view context and the shared
         * ResUtil.
         */
        private val dateTimeUtil = DateTimeUtil(
            context = itemView.context,
            resUtil = resUtil
        )

        /**
         * Takes an independent copy of the label's inflated background before any tag coloring, so
         * the default can be restored after setSolidColor changes it.
         */
        private val defaultCategoryBackground =
            binding.categoryTv.background?.constantState?.newDrawable()?.mutate()
        private val defaultCategoryTextColors = binding.categoryTv.textColors

        fun onBind(data: HistoryDataModel?) {
            binding.apply {
                root.setOnClickListener {
                    // A click on a row bound with null data does nothing.
                    data?.let { onHistoryClick.invoke(it) }
                }
                dateTv.text = dateTimeUtil.formatHistoryOperationDate(data?.date)
                timeTv.text = dateTimeUtil.formatHistoryTime(data?.date)
                // Several type codes share one string, and a null or unlisted type falls back to
                // the p2p label.
                categoryTv.text = when (data?.type) {
                    "a2a" -> itemView.context.getString(R.string.a2a)
                    "a2p" -> itemView.context.getString(R.string.p2a)
                    "a2w" -> itemView.context.getString(R.string.p2wo)
                    "a2l" -> itemView.context.getString(R.string.p2l)
                    "p2a" -> itemView.context.getString(R.string.p2a)
                    "p2wo" -> itemView.context.getString(R.string.p2wo)
                    "p2l" -> itemView.context.getString(R.string.p2l)
                    "w2p" -> itemView.context.getString(R.string.p2a)
                    "vcp" -> itemView.context.getString(R.string.pcv)
                    "p2s" -> itemView.context.getString(R.string.p2s)
                    "cbqr" -> itemView.context.getString(R.string.cash_withdrawal_by_qr)
                    "pmo" -> itemView.context.getString(R.string.pmo)
                    "mtko" -> itemView.context.getString(R.string.p2p)
                    "pcv" -> itemView.context.getString(R.string.pcv)
                    else -> itemView.context.getString(R.string.p2p)
                }
                amountTv.text = historyStatementUtil.getStatementAmount(data)
                currencyTv.text = historyStatementUtil.getCurrency(data)

                // A tagged item gets a solid background from tagColor, or from an empty color
                // string when tagColor is null, and fixed white text. An untagged one gets the
                // saved defaults back.
                if (!data?.tag.isNullOrEmpty()) {
                    BackgroundUtil.setSolidColor(categoryTv, data?.tagColor ?: "")
                    categoryTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.fixedWhite))

                } else {
                    // Each restore takes a fresh copy of the saved drawable, so later coloring
                    // never alters the stored default itself.
                    categoryTv.background = defaultCategoryBackground?.constantState?.newDrawable()?.mutate()
                    categoryTv.setTextColor(defaultCategoryTextColors)
                }
            }
        }
    }

    object HistoryModelDiffUtil : DiffUtil.ItemCallback<HistoryDataModel>() {
        override fun areItemsTheSame(oldItem: HistoryDataModel, newItem: HistoryDataModel): Boolean {
            // Rows are matched by id, and content changes are found through equals of
            // HistoryDataModel.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: HistoryDataModel,
            newItem: HistoryDataModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
