/*
 * Binds the saved-payments widget: a titled row whose horizontal list uses one
 * FavoriteListAdapter, created with the holder and given both the favorite and add callbacks.
 * onBind turns the favorites into UI states with toUiState, which appends an add entry. The list
 * therefore always ends with that entry, even when data is empty.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.favorite

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.FavoriteListAdapter

class WidgetFavoriteLoadedViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllClick: () -> Unit,
    onFavoriteClick: (FavoriteDataModel) -> Unit,
    onAddFavoriteClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = FavoriteListAdapter(onFavoriteClick, onAddFavoriteClick)

    fun onBind(data: List<FavoriteDataModel>) {
        with(binding) {
            titleTextView.text = itemView.context.getString(R.string.saved_payments)
            allTv.setOnClickListener { onAllClick.invoke() }
            listRv.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            listRv.adapter = adapter
            adapter.submitList(data.toUiState())
        }
    }
}
