/*
 * Hosts the horizontal list of homes; the adapter receives the models converted by toUiState, so
 * an add home tile follows them, and the all link calls onAllHomesClick.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.MyHomeMainAdapter

class ItemMyHomeMainBindingViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllHomesClick: () -> Unit,
    onMyHomeClick: (MyHomeDataModel) -> Unit,
    eyeClick: (MyHomeDataModel) -> Unit,
    addHomeClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

    val adapter = MyHomeMainAdapter(onMyHomeClick, eyeClick, addHomeClick)
    /**
     * A null list is passed to submitList as null rather than converted, so no add tile is
     * produced in that case.
     */
    fun onBind(data: List<MyHomeDataModel>?) {
        binding.allTv.setOnClickListener {
            onAllHomesClick.invoke()
        }
        binding.listRv.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.listRv.adapter = adapter
        adapter.submitList(data?.toUiState())
    }
    /**
     * Updates only the adapter's contents, leaving the listeners and layout manager set in onBind
     * in place.
     */
    fun changeItem(data: List<MyHomeDataModel>){
        adapter.submitList(data.toUiState())
    }
}
