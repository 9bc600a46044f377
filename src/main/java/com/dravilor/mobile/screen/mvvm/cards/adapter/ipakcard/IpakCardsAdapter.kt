/*
 * Shows card states in a RecyclerView, using a shimmer layout for loading entries and a full card
 * for loaded ones, and sends card taps to the click listener. dropTargetSelected records the
 * dragged holder, the target and their positions, and highlights the target. isViewUnderControl
 * with false undoes the highlight and reports the dropped pair. onViewCleared restores the dragged
 * view and resets the shared state.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter.ipakcard

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ListitemCardNewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cards.adapter.CardBaseAdapter
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

/**
 * cardsList is the same instance handed to the base class; updateList edits it in place rather
 * than replacing it.
 */
class IpakCardsAdapter(
    private val cardDragCallback: (from: Int, to: Int) -> Unit = { _, _ -> },
    private val cardsList: MutableList<UserCardState<IpakCardParams>> = mutableListOf()
) :
    CardBaseAdapter<UserCardState<IpakCardParams>>(list = cardsList) {
    // 0 = loading shimmer, 1 = loaded card
    override fun getItemViewType(position: Int) = when (cardsList[position]) {
        is UserCardState.Loaded -> 1
        is UserCardState.Loading -> 0
    }

    // The diff must be computed before cardsList is cleared, because the callback reads the old
    // list by reference; clearing first would diff an empty list. dispatchUpdatesTo follows the
    // swap so that the notified positions match the new contents.
    override fun updateList(list: List<UserCardState<IpakCardParams>>) {
        val diffResult = DiffUtil.calculateDiff(IpakCardParamsDiffCallback(this.cardsList, list))
        this.cardsList.clear()
        this.cardsList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val data = cardsList[position]
        // Loading rows keep their shimmer layout and get no binding.
        if (data is UserCardState.Loaded) {
            val binding = ListitemCardNewBinding.bind(holder.itemView)
            // The listener receives only the card id and the load and blocked flags. Nothing
            // happens if no listener is set.
            binding.cardItem.showCard(data.data) { cardParams, load, isBlocked ->
                cardActionListener?.onCardClick(cardParams.id, load, isBlocked)
            }
        }
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    // View type 0 selects the shimmer; 1 selects the card layout.
    override fun getLayoutResource(viewType: Int): Int =
        if (viewType == 0) R.layout.ipak_card_shimmer_layout else R.layout.listitem_card_new

    override fun isViewUnderControl(
        underControl: Boolean,
        dY: Float,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        if (underControl && viewHolder != null) {
            val binding = ListitemCardNewBinding.bind(viewHolder.itemView)
            binding.root.scaleX = 0.9f
            binding.root.scaleY = 0.9f
        }
        // Drag released: restore the last target and report the drop
        if (!underControl && selectedTarget != null) {
            // Clearing selectedTarget first makes a repeated release call do nothing.
            selectedTarget = null
            if (previousTarget != null) {

                val binding = ListitemCardNewBinding.bind(previousTarget!!.itemView)
                binding.root.scaleX = 1f
                binding.root.scaleY = 1f
                binding.yellowFrame.alpha = 0f
            }
            previousTarget = null

            // Both positions come from the last dropTargetSelected call. For example, dragging row
            // 2 onto row 0 reports cardsList[2], then cardsList[0].
            if (fromPosition != -1 && toPosition != -1) {
                cardDragListener?.onDrag(cardsList[fromPosition], cardsList[toPosition])
            }
        }
    }

    override fun canDropOver(
        b: Boolean,
        from: RecyclerView.ViewHolder?,
        to: RecyclerView.ViewHolder?
    ) {
        if (from != null) {
            val binding = ListitemCardNewBinding.bind(from.itemView)
            binding.cardItem.alpha = 0.2f
            binding.coin.setImageResource(R.drawable.ic_coins)
            binding.coin.visible()
        }
    }

    override fun dropTargetSelected(
        targetedViewHolder: RecyclerView.ViewHolder?,
        selectedViewHolder: RecyclerView.ViewHolder?
    ) {
        // A holder with no adapter position yields -1, which blocks the later drop report.
        fromPosition = selectedViewHolder?.adapterPosition ?: -1
        toPosition = targetedViewHolder?.adapterPosition ?: -1

        selectedTarget = selectedViewHolder
        if (selectedViewHolder != null) {
            val binding = ListitemCardNewBinding.bind(selectedViewHolder.itemView)
            binding.cardItem.alpha = 0.2f
            binding.coin.setImageResource(R.drawable.ic_coins)
            binding.coin.visible()
        }


        // The previous target is restored before the new one is enlarged to 107% with the yellow
        // frame, so only one card is highlighted at a time.
        if (previousTarget != null) {
            val binding = ListitemCardNewBinding.bind(previousTarget!!.itemView)
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
            binding.yellowFrame.alpha = 0f
        }
        if (targetedViewHolder != null) {
            val binding = ListitemCardNewBinding.bind(targetedViewHolder.itemView)
            binding.root.scaleX = 1.07f
            binding.root.scaleY = 1.07f
            binding.yellowFrame.alpha = 1f
        }

        previousTarget = targetedViewHolder
    }

    override fun onViewCleared(viewHolder: RecyclerView.ViewHolder) {
        // Binding a shimmer row throws, because it lacks the card layout's views. The exception is
        // swallowed so that reset still runs.
        try {

            val binding = ListitemCardNewBinding.bind(viewHolder.itemView)
            binding.cardItem.alpha = 1f
            binding.coin.setImageResource(0)
            binding.coin.gone()
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
            binding.yellowFrame.alpha = 0f

            previousTarget?.let {
                val targetBinding = ListitemCardNewBinding.bind(it.itemView)
                targetBinding.root.scaleX = 1f
                targetBinding.root.scaleY = 1f
                targetBinding.yellowFrame.alpha = 0f
            }
        } catch (e: Exception) {
        }
        // Clears the drag state so the next drag starts with no stale target or positions.
        reset()
    }
}
