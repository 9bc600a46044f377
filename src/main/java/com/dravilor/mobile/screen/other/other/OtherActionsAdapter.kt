/*
 * Shows the actions of a settings-style screen in a RecyclerView, mixing section header rows with
 * tappable action rows. getItemViewType chooses the row type from each item's isHeader flag.
 * getLayoutResource maps that type to a layout, and onBindViewHolder fills the row through the
 * matching view binding. The row-type and binding steps both index actionItems by position, so
 * that list must match the adapter's positions.
 */
package com.dravilor.mobile.screen.other.other

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.dravilor.app.databinding.ListitemOtherActionBinding
import com.dravilor.app.databinding.ListitemOtherActionHeaderBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.other.other.model.OtherActionItem

class OtherActionsAdapter(actionItems: List<OtherActionItem>) :
    BaseRecyclerAdapter(actionItems) {

    var actionItems: List<OtherActionItem> = actionItems

    override fun getItemViewType(position: Int): Int {
        val item = actionItems[position]
        return if (item.isHeader) HEADER_VIEW_TYPE
        else ACTION_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = actionItems[position]
        // Header rows show only a title, resolved from a string resource.
        if (holder.itemViewType == HEADER_VIEW_TYPE) {
            val binding = ListitemOtherActionHeaderBinding.bind(holder.view)
            if (item.title != null)
                binding.actionHeader.text = resUtil.getString(item.title!!)
        } else if (holder.itemViewType == ACTION_VIEW_TYPE) {
            val binding = ListitemOtherActionBinding.bind(holder.view)
            // Action rows need a non-null icon and title, because the !! operators throw for items
            // that lack them.
            binding.actionIcon.setImageResource(item.icon!!)
            binding.actionTitle.text = resUtil.getString(item.title!!)
            binding.actionArrow.visibility =
                if (item.hideArrow) View.GONE else View.VISIBLE
            // Special icons keep their own colours because the tint is cleared; all other icons
            // are tinted with colorAccent.
            if (item.isSpecialIcon) {
                binding.actionIcon.imageTintList = null
            } else {
                binding.actionIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(holder.view.context, R.color.colorAccent)
                )
            }
            // The description is cleared when it is absent, so a recycled row does not keep a
            // previous item's text.
            if (item.description != null)
                binding.description.text = resUtil.getString(item.description!!)
            else
                binding.description.text = ""
        }
        // Header rows also get this listener; a null onClickListener makes the tap do nothing.
        holder.view.setOnSingleClickListener {
            item.onClickListener?.onClick(holder.view)
        }
    }

    /**
     * Any view type other than the header type falls back to the action layout.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return if (viewType == HEADER_VIEW_TYPE) R.layout.listitem_other_action_header
        else R.layout.listitem_other_action
    }

    companion object {
        private const val HEADER_VIEW_TYPE = 1
        private const val ACTION_VIEW_TYPE = 0
    }
}
