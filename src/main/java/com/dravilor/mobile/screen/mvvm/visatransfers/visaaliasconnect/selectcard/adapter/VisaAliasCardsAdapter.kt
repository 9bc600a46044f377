/*
 * Lists the user's cards and keeps at most one row checked. A tap unchecks the row binding checked
 * before, checks the tapped row and reports its ID through callBack. Binding a row whose card
 * matches the stored selection checks it again and reports it. The starting selection comes from
 * selectedCard.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.adapter

import com.dravilor.app.databinding.ListitemVisaAliasCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.view.VisaAliasCard

class VisaAliasCardsAdapter(
    val list: List<UserCard>,
    val callBack: (Long) -> Unit,
    val selectedCard: Long? = null
): BaseRecyclerAdapter(list) {

    private var mLastCheckedItem: ListitemVisaAliasCardBinding? = null

    private var mSelectedCard: Long? = selectedCard

    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_visa_alias_card

    /**
     * Returning the position as the view type gives each row its own type, so a row view is never
     * reused at another position and a stored binding stays with its card.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemVisaAliasCardBinding.bind(holder.view)
        val card = list[position]


        binding.cardItem.setCard(card)

        binding.root.setOnClickListener {
            // The safe call covers the state before any tap or matching bind has set a checked
            // row.
            mLastCheckedItem?.cardItem?.uncheckCard()
            binding.cardItem.checkCard()
            callBack(card.id)
            mLastCheckedItem = binding
            mSelectedCard = card.id
        }

        // This runs on every bind, so callBack fires again whenever the selected row is
        // rebound.
        mSelectedCard?.let {
            if (card.id == it) {
                binding.cardItem.checkCard()
                mLastCheckedItem = binding
                callBack(card.id)
            }
        }
    }
}
