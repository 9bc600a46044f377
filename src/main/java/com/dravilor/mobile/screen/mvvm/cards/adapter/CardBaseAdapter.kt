/*
 * Base for card list adapters that holds the click and drag listeners and the state of a drag in
 * progress. That state is the holder currently highlighted as the drop target, the holder being
 * dragged, and their adapter positions. Subclasses fill it while dragging, read it when the drag
 * ends, and call reset to clear it.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.cards.helper.CardClickListener
import com.dravilor.mobile.screen.mvvm.cards.helper.UserCardDragListener
import com.dravilor.mobile.screen.other.itemTouchHelpers.helper.ItemTouchHelperAdapter

abstract class CardBaseAdapter<T : Any>(list: List<T>) : BaseRecyclerAdapter(list), ItemTouchHelperAdapter {

    var cardActionListener: CardClickListener? = null
    var cardDragListener: UserCardDragListener<T>? = null


    abstract fun updateList(list: List<T>)

    fun setCardClickListener(listener: CardClickListener) {
        cardActionListener = listener
    }

    fun setUserCardDragListener(listener: UserCardDragListener<T>) {
        cardDragListener = listener
    }

    var previousTarget: RecyclerView.ViewHolder? = null
    var selectedTarget: RecyclerView.ViewHolder? = null
    /**
     * -1 means no position is recorded; reset restores it.
     */
    var fromPosition: Int = -1
    var toPosition: Int = -1

    fun reset() {
        previousTarget = null
        selectedTarget = null
        fromPosition = -1
        toPosition = -1
    }
}
