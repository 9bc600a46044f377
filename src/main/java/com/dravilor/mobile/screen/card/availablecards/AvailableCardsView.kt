/*
 * The contract the presenter uses to hand the card list to the activity, which may pass null.
 */
package com.dravilor.mobile.screen.card.availablecards

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem

interface AvailableCardsView: BaseView {
    fun showAvailableCards(availableCards: List<AvailableCardDataItem>?)
}
