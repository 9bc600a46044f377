/*
 * Binds the banking-service widget row. It sets the title and configure label, sends configure
 * taps to onAllClick, and fills a horizontal inner list with the given services. A new
 * BankingServiceListAdapter is built on every onBind, so no inner list state is kept between
 * binds. Service taps go from that adapter to onBankingServiceClick.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.bankingService

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.BankingServiceListAdapter

class WidgetBankingServiceViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllClick: () -> Unit,
    private val onBankingServiceClick: (BankServiceItemModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(data: List<BankServiceItemModel>) {
        val adapter = BankingServiceListAdapter(
            onServiceClick = onBankingServiceClick
        )
        with(binding) {
            titleTextView.text = itemView.context.getString(R.string.bank_service)
            allTv.text = itemView.context.getString(R.string.configure)
            allTv.setOnClickListener { onAllClick.invoke() }
            listRv.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            listRv.adapter = adapter
            // With no item animator, list updates show without change animations.
            listRv.itemAnimator = null
            adapter.submitList(data)
        }
    }
}
