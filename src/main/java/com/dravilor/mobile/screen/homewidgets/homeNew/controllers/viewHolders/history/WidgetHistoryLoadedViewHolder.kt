/*
 * Shows the transaction history widget as a titled vertical list whose rows come from
 * HistoryListAdapter, with the all link routed to onAllClick.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.HistoryListAdapter
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.statement.HistoryStatementUtil

class WidgetHistoryLoadedViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllClick: () -> Unit,
    historyStatementUtil: HistoryStatementUtil,
    resUtil: ResUtil,
    onHistoryClick: (HistoryDataModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused on every bind; item taps reach onHistoryClick through it.
     */
    val adapter = HistoryListAdapter(onHistoryClick, historyStatementUtil, resUtil)

    fun onBind(
        data: List<HistoryDataModel>
    ) {
        binding.titleTextView.text = itemView.context.getString(R.string.transaction_history)
        binding.allTv.setOnClickListener {
            onAllClick.invoke()
        }
        // Layout manager and adapter are reassigned on each bind, so a recycled holder shows this
        // adapter with the newly submitted data.
        binding.listRv.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.listRv.adapter = adapter
        adapter.submitList(data)
    }

}
