/*
 * Shows personal accounts as utility rows in a RecyclerView, each with a title, an icon and a
 * colored balance. View types are the ViewType enum ordinals: getItemViewType picks one per row,
 * and onCreateViewHolder inflates the utility or add-utility layout to match. Only Utility rows
 * are bound, and tapping one passes its account item to onUtilityClick. Updates are diffed by the
 * account id, then by data-class equality.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravilor.app.R
import com.dravilor.app.databinding.ItemAddUtilityBinding
import com.dravilor.app.databinding.ItemUtilityBinding
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.util.TextUtil

class UtilityListAdapter(private val onUtilityClick: (item: PersonalAccountItemModel) -> Unit) :
    ListAdapter<UtilityInnerListUiState, RecyclerView.ViewHolder>(UtilityDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // UTILITY.ordinal is 0 and ADD_UTILITY.ordinal is 1; any view type other than UTILITY
            // inflates the add-utility layout.
            ViewType.UTILITY.ordinal -> {
                val binding =
                    ItemUtilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeWidgetUtilityListItemViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemAddUtilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeWidgetUtilityAddViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only Utility rows are bound here; a holder of any other type keeps its inflated layout
        // as is.
        when (val items = getItem(position)) {
            is UtilityInnerListUiState.Utility -> (holder as HomeWidgetUtilityListItemViewHolder).onBind(
                items.data
            )

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Rows of any type other than Utility would map to ADD_UTILITY.
        return when (getItem(position)) {
            is UtilityInnerListUiState.Utility -> ViewType.UTILITY.ordinal
            else -> ViewType.ADD_UTILITY.ordinal
        }
    }

    inner class HomeWidgetUtilityListItemViewHolder(val binding: ItemUtilityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(communalItem: PersonalAccountItemModel) {

            val util = TextUtil()
            binding.apply {
                // The listener is set on each bind so that a recycled row reports the item it
                // currently shows.
                root.setOnClickListener { onUtilityClick(communalItem) }
                favoriteContainer.visibility = View.VISIBLE

                favoriteName.text = communalItem.title

                // A blank icon string skips Glide and shows the local lamp drawable instead.
                if (!communalItem.icon.isBlank()) Glide.with(itemView)
                    .load(communalItem.icon)
                    .into(icon)
                else icon.setImageResource(R.drawable.lamp)

                // Only a strictly positive balance is green with a leading plus. Zero and negative
                // balances take the red branch, so 0.0 shows in red with no sign, while 1500.0
                // becomes "+ " followed by tiyinToSum(1500.0, true).
                if (communalItem.balance > 0.0) {
                    favoriteInfo.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.dravilor.mobile.R.color.textColorGreen
                        )
                    )
                    favoriteInfo.text = "+ " + util.tiyinToSum(communalItem.balance, true)
                } else {
                    favoriteInfo.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.dravilor.mobile.R.color.ipakRed
                        )
                    )
                    favoriteInfo.text = util.tiyinToSum(communalItem.balance, true)
                }

                // The currency label is always the uzs string resource, whatever the account.
                itemCurrency.text = itemView.context.getString(com.dravilor.mobile.R.string.uzs)
            }

        }
    }

    inner class HomeWidgetUtilityAddViewHolder(val binding: ItemAddUtilityBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    object UtilityDiffUtil : DiffUtil.ItemCallback<UtilityInnerListUiState>() {
        override fun areItemsTheSame(
            oldItem: UtilityInnerListUiState,
            newItem: UtilityInnerListUiState
        ): Boolean {
            // Rows match when their account ids are equal; content equality then compares the
            // wrapped item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UtilityInnerListUiState,
            newItem: UtilityInnerListUiState
        ) = oldItem == newItem
    }

    private enum class ViewType {
        UTILITY,
        ADD_UTILITY
    }
}
