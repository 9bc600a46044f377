/*
 * Binds the accounts widget row, which holds a title, an all-accounts link and a horizontal,
 * snapping carousel of account cards. Each bind reuses the single inner adapter created with the
 * holder. It submits the cards followed by a trailing add-account tile.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.accounts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.AccountsInnerListUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.AccountsListAdapter
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

class WidgetAccountsLoadedViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllClick: () -> Unit,
    onAccountClick: (id: Long) -> Unit,
    addAccountClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = AccountsListAdapter(
        onAccountClick,
        addAccountClick
    )

    fun onBind(data: List<IpakMiniCardParams>) {
        binding.apply {
            val snapHelper: SnapHelper = LinearSnapHelper()
            titleTextView.text = itemView.context.getString(R.string.my_accounts)
            allTv.setOnClickListener {
                onAllClick()
            }
            listRv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            listRv.adapter = adapter
            adapter.submitList(data.toUiState())
            // A SnapHelper throws if the RecyclerView already has a fling listener, so only the
            // first bind attaches one and later rebinds keep it.
            if (listRv.onFlingListener == null) {
                snapHelper.attachToRecyclerView(listRv)
            }
        }
    }
}

/**
 * Two cards map to three entries, the last being AddAccounts; an empty list still yields that
 * single tile.
 */
private fun List<IpakMiniCardParams>.toUiState(): List<AccountsInnerListUiState> =
    this.map {
        AccountsInnerListUiState.Accounts(it)
    } + AccountsInnerListUiState.AddAccounts
