/*
 * Shows mini cards in a RecyclerView, each either a shimmer placeholder or a loaded card, and
 * applies new lists through IpakMiniCardParamsDiffCallback. It also handles dragging one card onto
 * another. dropTargetSelected records the dragged and targeted positions and highlights both
 * views, isViewUnderControl on release passes the pair of states to cardDragListener, and
 * onViewCleared restores the views. onViewCleared also resets the shared fields selectedTarget,
 * previousTarget, fromPosition and toPosition. A drop is reported only if dropTargetSelected ran
 * before the release.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter.minicard

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.IpakMiniCardItemLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.screen.mvvm.cards.adapter.CardBaseAdapter
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

class IpakMiniCardsAdapter(
    private val cardsList: MutableList<UserCardState<IpakMiniCardParams>> = mutableListOf()
) : CardBaseAdapter<UserCardState<IpakMiniCardParams>>(cardsList) {

    override fun updateList(list: List<UserCardState<IpakMiniCardParams>>) {
        // The diff must be computed before cardsList is cleared, since the callback reads this
        // same list object as its old list.
        val result =
            DiffUtil.calculateDiff(IpakMiniCardParamsDiffCallback(this.cardsList, list))
        this.cardsList.clear()
        this.cardsList.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    // 0 = shimmer placeholder, 1 = loaded card
    override fun getItemViewType(position: Int): Int {
        return when (cardsList[position]) {
            is UserCardState.Loading -> 0
            is UserCardState.Loaded -> 1
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.ipak_mini_card_shimmer_layout
        } else {
            R.layout.ipak_mini_card_item_layout
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val state = cardsList[position]) {
            is UserCardState.Loading -> {

            }

            is UserCardState.Loaded -> {
                val binding = IpakMiniCardItemLayoutBinding.bind(holder.view)
                binding.cardBlock.contentDescription = state.data.id.toString()
                // The click lambda forwards only the card id; the two other arguments are always
                // null here.
                binding.cardBlock.showCard(state.data) {
                    cardActionListener?.onCardClick(it.id, null, null)
                }
            }
        }
    }

    /**
     * On pickup the dragged card shrinks to 90%; on release after a target was chosen, the last
     * target is restored and the drop is reported.
     */
    override fun isViewUnderControl(underControl: Boolean, dY: Float, viewHolder: RecyclerView.ViewHolder?) {
        if (underControl && viewHolder != null) {
            val controlledHolder = IpakMiniCardItemLayoutBinding.bind(viewHolder.itemView)
            controlledHolder.root.scaleX = 0.9f
            controlledHolder.root.scaleY = 0.9f
        }

        if (!underControl && selectedTarget != null) {
            selectedTarget = null
            previousTarget?.let {
                val releasedHolder = IpakMiniCardItemLayoutBinding.bind(it.itemView)
                releasedHolder.root.scaleX = 1f
                releasedHolder.root.scaleY = 1f
                releasedHolder.cardBlock.binding.yellowFrame.alpha = 0f
            }
            previousTarget = null

            // Both positions come from adapterPosition at target selection and are -1 when either
            // holder was null, which skips the callback. Since onItemMove leaves cardsList
            // untouched, they still index the same states.
            if (fromPosition != -1 && toPosition != -1) {
                cardDragListener?.onDrag(cardsList[fromPosition], cardsList[toPosition])
            }
        }
    }

    override fun canDropOver(canDrop: Boolean, from: RecyclerView.ViewHolder?, to: RecyclerView.ViewHolder?) {
        from?.let {
            val fromHolder = IpakMiniCardItemLayoutBinding.bind(it.itemView)
            fromHolder.cardBlock.alpha = 0.2f
            fromHolder.coins.setImageResource(R.drawable.ic_coins)
            fromHolder.coins.visible()
        }
    }

    override fun dropTargetSelected(
        targetedViewHolder: RecyclerView.ViewHolder?,
        selectedViewHolder: RecyclerView.ViewHolder?
    ) {
        fromPosition = selectedViewHolder?.adapterPosition ?: -1
        toPosition = targetedViewHolder?.adapterPosition ?: -1

        selectedTarget = selectedViewHolder
        selectedViewHolder?.let {
            val selectedHolder = IpakMiniCardItemLayoutBinding.bind(it.itemView)
            selectedHolder.cardBlock.alpha = 0.2f
            selectedHolder.coins.setImageResource(R.drawable.ic_coins)
            selectedHolder.coins.visible()
        }

        // The previous target is reset before the new one is enlarged to 107% and framed, so only
        // one card is highlighted at a time. If the same holder is targeted again, it is reset and
        // then highlighted again.
        previousTarget?.let {
            val releasedHolder = IpakMiniCardItemLayoutBinding.bind(it.itemView)
            releasedHolder.root.scaleX = 1f
            releasedHolder.root.scaleY = 1f
            releasedHolder.cardBlock.binding.yellowFrame.alpha = 0f
        }

        targetedViewHolder?.let {
            val targetedHolder = IpakMiniCardItemLayoutBinding.bind(it.itemView)
            targetedHolder.root.scaleX = 1.07f
            targetedHolder.root.scaleY = 1.07f
            targetedHolder.cardBlock.binding.yellowFrame.alpha = 1f
        }

        previousTarget = targetedViewHolder
    }

    /**
     * Resets the cleared view and any remaining target. Failures while binding are ignored, so the
     * fields below are still reset to null and NO_POSITION.
     */
    override fun onViewCleared(viewHolder: RecyclerView.ViewHolder) {
        try {
            val holder = IpakMiniCardItemLayoutBinding.bind(viewHolder.itemView)
            holder.cardBlock.alpha = 1.0f
            holder.coins.setImageResource(0)
            holder.coins.gone()
            holder.root.scaleX = 1f
            holder.root.scaleY = 1f
            holder.cardBlock.binding.yellowFrame.alpha = 0f

            previousTarget?.let {
                val releasedHolder = IpakMiniCardItemLayoutBinding.bind(it.itemView)
                releasedHolder.root.scaleX = 1f
                releasedHolder.root.scaleY = 1f
                releasedHolder.cardBlock.binding.yellowFrame.alpha = 0f
            }
        } catch (_: Exception) {}

        previousTarget = null
        selectedTarget = null
        fromPosition = RecyclerView.NO_POSITION
        toPosition = RecyclerView.NO_POSITION
    }

    /**
     * Returns false without touching cardsList, so dragging does not reorder items here; the drop
     * is handled through cardDragListener instead.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    override fun onItemDismiss(position: Int) {

    }

}
