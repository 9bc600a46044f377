/*
 * Compares two lists of card states for DiffUtil, unwrapping each state with getData so that
 * loading entries become null. Items match by id, and contents match when every listed display
 * field is equal.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter.ipakcard

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.getData
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

class IpakCardParamsDiffCallback(
    private val oldList: List<UserCardState<IpakCardParams>>,
    private val newList: List<UserCardState<IpakCardParams>>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Two Loading entries both give null and so count as the same item. A Loading entry and a
     * Loaded entry differ unless the loaded card's id is null.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition].getData()
        val newItem = newList[newItemPosition].getData()
        return oldItem?.id == newItem?.id
    }

    /**
     * Safe calls make two Loading entries equal on every field, so they are not rebound. A change
     * to any field not listed here does not cause a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition].getData()
        val newItem = newList[newItemPosition].getData()
        return oldItem?.pan == newItem?.pan &&
                oldItem?.expire == newItem?.expire &&
                oldItem?.isMain == newItem?.isMain &&
                oldItem?.title == newItem?.title &&
                oldItem?.currency == newItem?.currency &&
                oldItem?.balance == newItem?.balance &&
                oldItem?.isBlocked == newItem?.isBlocked &&
                oldItem?.showVisaAliasIcon == newItem?.showVisaAliasIcon &&
                oldItem?.showCardBalance == newItem?.showCardBalance &&
                oldItem?.isLoading == newItem?.isLoading &&
                oldItem?.isHidden == newItem?.isHidden
    }
}
