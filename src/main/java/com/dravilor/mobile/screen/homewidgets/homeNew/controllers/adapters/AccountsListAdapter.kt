/*
 * Shows accounts and one add-account entry in a RecyclerView, choosing the layout by item type.
 * getItemViewType maps Accounts items to ACCOUNTS and every other item to ADD_ACCOUNT, and
 * onCreateViewHolder inflates the matching binding from that ordinal. onBindViewHolder then casts
 * the holder using the same test, so all three must stay in step. Clicks go to the two callbacks
 * that the caller supplies.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemAccountBinding
import com.dravilor.app.databinding.ItemAddAccountBinding
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

class AccountsListAdapter(private val onAccountClick: (id: Long) -> Unit,
                          private val addAccountClick: () -> Unit
) : ListAdapter<AccountsInnerListUiState, RecyclerView.ViewHolder>(HomeWidgetAccountModelDiffUtil) {

    object HomeWidgetAccountModelDiffUtil : DiffUtil.ItemCallback<AccountsInnerListUiState>() {
        override fun areItemsTheSame(
            oldItem: AccountsInnerListUiState,
            newItem: AccountsInnerListUiState
        ): Boolean {
            // Items match by id, so an account keeps its row when only its data changes, and the
            // add entry always matches itself through its fixed id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AccountsInnerListUiState,
            newItem: AccountsInnerListUiState
        ): Boolean {
            // Data class equality for accounts and object identity for the add entry decide
            // whether a matched row is rebound.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.ACCOUNTS.ordinal) {
            HomeWidgetAccountsListItemViewHolder(
                ItemAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HomeWidgetAccountAddItemViewHolder(
                ItemAddAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast relies on getItemViewType having given an Accounts item the ACCOUNTS holder;
        // any other item is bound as the add entry.
        if (item is AccountsInnerListUiState.Accounts)
            (holder as HomeWidgetAccountsListItemViewHolder).onBind(item.data)
        else
            (holder as HomeWidgetAccountAddItemViewHolder).onBind()
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is AccountsInnerListUiState.Accounts
        ) {
            ViewType.ACCOUNTS.ordinal
        } else {
            ViewType.ADD_ACCOUNT.ordinal
        }
    }

    inner class HomeWidgetAccountsListItemViewHolder(val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(account: IpakMiniCardParams?) {
            // A null account leaves the row unchanged, with no card shown and no click handler
            // set.
            if (account == null) return
            binding.cardBlock.showCard(account) {
                // The click reports the account's id, not the row position.
                onAccountClick.invoke(account.id)
            }
        }
    }

    inner class HomeWidgetAccountAddItemViewHolder(val binding: ItemAddAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.root.setOnClickListener {
                addAccountClick.invoke()
            }
        }
    }

    private enum class ViewType { ACCOUNTS, ADD_ACCOUNT }
}
