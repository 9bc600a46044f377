/*
 * Immutable event holding a menu type code and the selected card's id.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards.event

import com.dravilor.mobile.event.Event

data class OnCardClickEvent(val menuType: Int, val selectedCardId: Long) : Event
