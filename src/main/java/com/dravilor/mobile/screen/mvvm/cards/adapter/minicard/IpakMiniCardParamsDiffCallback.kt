/*
 * Tells DiffUtil how two snapshots of mini-card states line up. Entries match by the id of their
 * data. Matched entries count as unchanged only when every displayed field checked below is equal.
 * Both lists are held as given and read by position only.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter.minicard

import androidx.recyclerview.widget.DiffUtil
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.getData
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

class IpakMiniCardParamsDiffCallback(
    private val oldList: List<UserCardState<IpakMiniCardParams>>,
    private val newList: List<UserCardState<IpakMiniCardParams>>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The safe calls mean two entries whose getData() returns null compare as null == null, so
        // they are treated as the same item.
        return oldList[oldItemPosition].getData()?.id == newList[newItemPosition].getData()?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCard = oldList[oldItemPosition].getData()
        val newCard = newList[newItemPosition].getData()
        // A change in any one of these nine fields makes DiffUtil rebind that row; changes to
        // other fields of the data do not.
        return oldCard?.pan == newCard?.pan
                && oldCard?.isMain == newCard?.isMain
                && oldCard?.title == newCard?.title
                && oldCard?.currency == newCard?.currency
                && oldCard?.balance == newCard?.balance
                && oldCard?.isBlocked == newCard?.isBlocked
                && oldCard?.showCardBalance == newCard?.showCardBalance
                && oldCard?.isLoading == newCard?.isLoading
                && oldCard?.isBalanceHidden == newCard?.isBalanceHidden
    }

}
