/*
 * Host callbacks for card blocks: a block tap passes card vendors, a dialog title and a callback
 * for the chosen card, and the swap button reports its taps.
 */
package com.dravilor.mobile.view.card.swapping

import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

interface SwappableCardBockListener {

    fun onCardBlockClicked(
        data: List<UserCardVendor>,
        callBack: (IpakMiniCardParams) -> Unit,
        dialogTitle: String,
        listToHide: List<Long> = emptyList(),
        isToCard: Boolean = false
    )

    fun onSwapButtonClicked(exchangeType: String, clickedByHuman: Boolean)
}
