/*
 * Binds the loaded cards widget: a titled row with a horizontal list of mini cards. One adapter is
 * created with the holder and kept across binds. Each onBind pushes the card states into it, sends
 * the see-all tap to onAllClick and sends card taps to onCardClick.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.cards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.minicard.IpakMiniCardsAdapter
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

class WidgetCardsLoadedViewHolder(
    private val binding: ItemHomeMainListWidgetBinding,
    private val onAllClick: () -> Unit,
    private val onCardClick: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = IpakMiniCardsAdapter()

    fun onBind(data: List<UserCardState<IpakMiniCardParams>>) {
        with(binding) {
            titleTextView.text = itemView.context.getString(R.string.my_cards)
            allTv.setOnClickListener { onAllClick.invoke() }
            listRv.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            listRv.adapter = adapter
            adapter.updateList(data)

            // Only the card id is passed on, and the listener's other two arguments are ignored.
            adapter.setCardClickListener { cardId, _, _ ->
                onCardClick(cardId)
            }
        }
    }
}
