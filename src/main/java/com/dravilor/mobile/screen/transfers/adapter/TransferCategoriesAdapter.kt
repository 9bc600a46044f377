/*
 * Shows a list of transfer categories in which each entry is either a loaded category card or a
 * shimmering loading placeholder. getItemViewType picks a view type from the entry's sealed
 * subtype, onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the
 * holder back to it, so these three must stay in step. Submitted lists are compared by
 * TransferCategoriesDiffUtil using each entry's id.
 */
package com.dravilor.mobile.screen.transfers.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ItemCategoryLoadingBinding
import com.dravilor.app.databinding.TransferCategoriesItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.other.other.model.OtherActionItem

class TransferCategoriesAdapter :
    ListAdapter<TransferCategoriesListUiState, ViewHolder>(TransferCategoriesDiffUtil) {

    /**
     * Any view type other than LOADED gets the loading placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == ViewType.LOADED.ordinal) {
            TransferCategoriesItemViewHolder(
                TransferCategoriesItemBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
            )
        } else {
            TransferCategoriesLoadingItemViewHolder(
                ItemCategoryLoadingBinding.inflate(
                    LayoutInflater
                        .from(parent.context),
                    parent, false
                )
            )
        }

    /**
     * The casts hold only because getItemViewType gave the view type that created this holder; the
     * when covers the sealed state exhaustively, so a new subtype needs a branch here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        when (val item = getItem(position)) {
            is TransferCategoriesListUiState.LoadedCategory -> {
                (holder as TransferCategoriesItemViewHolder).onBind(item.data)
            }

            TransferCategoriesListUiState.LoadingCategory -> {
                (holder as TransferCategoriesLoadingItemViewHolder).onBind()
            }

        }

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is TransferCategoriesListUiState.LoadedCategory)
            return ViewType.LOADED.ordinal

        return ViewType.LOADING.ordinal
    }


    /**
     * Ordinals serve as view type ids: LOADED is 0 and LOADING is 1.
     */
    private enum class ViewType {
        LOADED,
        LOADING
    }

    object TransferCategoriesDiffUtil :
        DiffUtil.ItemCallback<TransferCategoriesListUiState>() {
        /**
         * Identity is the state's id, so two loaded categories with equal titles, or both with
         * null titles (id "null"), count as the same item.
         */
        override fun areItemsTheSame(
            oldItem: TransferCategoriesListUiState,
            newItem: TransferCategoriesListUiState
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TransferCategoriesListUiState,
            newItem: TransferCategoriesListUiState
        ) = oldItem == newItem
    }

    inner class TransferCategoriesItemViewHolder(val binding: TransferCategoriesItemBinding) :
        ViewHolder(
            binding.root
        ) {
        /**
         * Later steps override earlier ones: the beta drawable replaces the isNew image, and a
         * payment category's remote icon and name replace the resource icon and title.
         */
        fun onBind(actionItem: OtherActionItem) {
            binding.apply {
                // isNew holds the label's drawable resource, and the label is hidden here when it
                // is null.
                newLabel.isVisible = actionItem.isNew != null
                newLabel.setImageResource(actionItem.isNew.orZero())

                if (actionItem.isBeta) {
                    newLabel.setImageResource(R.drawable.ic_betta)
                    newLabel.visible()

                }

                if (actionItem.icon != null) {
                    categoryIcon.setImageResource(actionItem.icon!!)
                }

                if (actionItem.title != null) {
                    categoryName.setText(actionItem.title!!)
                }

                if (actionItem.paymentCategoryItem != null) {
                    Glide.with(itemView.context).load(actionItem.paymentCategoryItem.iconResourceModel.links.light)
                        .into(categoryIcon)
                    categoryName.setText(actionItem.paymentCategoryItem.name)
                }
                // Tint is set on every bind, cleared to keep the icon's own colors or set to the
                // accent color, so a recycled holder never keeps an earlier item's tint.
                if (actionItem.isSpecialIcon) {
                    categoryIcon.imageTintList = null
                } else {
                    categoryIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context, R.color.colorAccent
                        )
                    )
                }
                // Replaces the listener of whatever item this holder showed before.
                cardview.setOnClickListener(actionItem.onClickListener)
            }

        }
    }

    inner class TransferCategoriesLoadingItemViewHolder(val binding: ItemCategoryLoadingBinding) :
        ViewHolder(
            binding.root
        ) {
        fun onBind() {
            // Starts the shimmer animation each time the placeholder is bound.
            binding.root.startShimmer()
        }
    }

}
