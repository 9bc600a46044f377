/*
 * Recycler adapter that binds icon rows and marks the row whose name matches the selected name
 * with a tick and a distinct background. A click first notifies the item's own listener, then
 * moves the selection kept here.
 */
package com.dravilor.mobile.view.selector

import android.view.View
import com.dravilor.app.databinding.IpakSelectorItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class IpakSelectorAdapter(
    var selectorItems: List<IpakSelectorItem>,
    private var selectedIconName: String?
) : BaseRecyclerAdapter(selectorItems) {

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.ipak_selector_item
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val selectorItem = selectorItems[position]
        val binding = IpakSelectorItemBinding.bind(holder.view)

        // notifyDataSetChanged rebinds every row, so the previously ticked row reverts when
        // another row is clicked.
        binding.root.setOnClickListener {
            selectorItem.onClickListener?.onClick(it)
            selectedIconName = selectorItem.name
            notifyDataSetChanged()
        }

        selectorItem.iconUrl?.let { imageUtil.loadIcon(binding.selectorIcon, it) }

        // Rows with a null name never match, even when nothing is selected.
        if (selectedIconName != null && selectedIconName == selectorItem.name) {
            binding.selectorItemContainer.setBackgroundResource(R.drawable.ipak_selector_selected_item)
            binding.selectedItemTick.visibility = View.VISIBLE
        } else {
            binding.selectorItemContainer.setBackgroundResource(R.drawable.ipak_selector_item)
            binding.selectedItemTick.visibility = View.GONE
        }
    }
}
