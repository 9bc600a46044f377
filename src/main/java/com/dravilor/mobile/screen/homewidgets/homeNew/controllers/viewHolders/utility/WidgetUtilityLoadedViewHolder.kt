/*
 * Shows a home-screen widget card whose inner list scrolls horizontally through personal account
 * items. The holder builds one UtilityListAdapter when it is constructed and keeps it. onBind sets
 * the title and routes taps on the "all" label to onAllClick. It then attaches the layout manager
 * and that adapter and submits the items.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.utility

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.UtilityInnerListUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.UtilityListAdapter

class WidgetUtilityLoadedViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllClick: () -> Unit,
    onUtilityClick: (model: PersonalAccountItemModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder, so each rebind hands a new list to the same adapter instead of
     * replacing it.
     */
    val adapter = UtilityListAdapter(onUtilityClick)

    fun onBind(data: List<PersonalAccountItemModel>) {
        binding.apply {
            titleTextView.text = itemView.context.getString(R.string.communal_payment)
            allTv.setOnClickListener {
                onAllClick()
            }
            listRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            listRv.adapter = adapter
            // Each model becomes one Utility row; an empty data list clears the inner list.
            adapter.submitList(data.map { model -> UtilityInnerListUiState.Utility(data = model) })
        }
    }
}
