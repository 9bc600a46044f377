/*
 * Binds the empty-history row; its only behaviour is passing taps on the all link to the
 * onAllClick callback supplied by the owner.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.history

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemHomeHistoryEmptyBinding

class WidgetHistoryEmptyViewHolder(
    private val binding: ItemHomeHistoryEmptyBinding,
    private val onAllClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun onBind() {
        binding.allTv.setOnClickListener {
            onAllClick.invoke()
        }
    }
}
