/*
 * Shows OtherActionItem entries as profile menu rows with an icon, a resource title and an
 * optional arrow, passing row taps to each item's listener via the single-click helper.
 */
package com.dravilor.mobile.screen.profile.adapter

import androidx.core.view.isVisible
import com.dravilor.app.databinding.ProfileMenuActionBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.other.other.model.OtherActionItem

class ProfileActionAdapter(var actionItems: List<OtherActionItem>) :
    BaseRecyclerAdapter(actionItems) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val actionItem = actionItems[position]
        val binding = ProfileMenuActionBinding.bind(holder.view).apply {
            // Both icon and title are resource ids asserted non-null, so an item missing either
            // throws when bound.
            actionIcon.setImageResource(actionItem.icon!!)
            actionTitle.text = resUtil.getString(actionItem.title!!)
            actionArrow.isVisible = actionItem.hideArrow.not()
        }

        binding.root.setOnSingleClickListener {
            actionItem.onClickListener?.onClick(binding.root)
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView never hands a holder from one row to
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.profile_menu_action
    }
}
