/*
 * Binds the empty-accounts widget row, whose only interaction is a tap on the add card, forwarded
 * to the callback given at construction.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.accounts

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemAccountEmptyWidgetBinding

class WidgetAccountsEmptyViewHolder (
    private val binding: ItemAccountEmptyWidgetBinding,
    private val onAddAccountClick: () -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun onBind(){
        binding.apply {
            addCv.setOnClickListener {
                onAddAccountClick()
            }
        }
    }
}
