/*
 * Defines the all-cards screen events as data classes under one CardsEvent interface, each
 * carrying the values needed to act on it, such as a tab, a link, a details list or a deeplink.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards.event

import com.dravilor.mobile.deeplink.DeepLink
import com.dravilor.mobile.domain.usecase.cards.model.LabelValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.event.Event

interface CardsEvent : Event {

    data class NavigateToTabEvent(val tab: CardTabs) : CardsEvent

    /**
     * Pairs the link with the id of the card it belongs to.
     */
    data class OpenLinkInBrowserEvent(val link: String, val cardId: Long) : CardsEvent

    data class OpenCardDetailsEvent(val details: List<LabelValueModel>) : CardsEvent

    data class NavigateToCardDetails(val passedCardId: Long) : Event

    /**
     * Sends the minimum and maximum PIN counts along with the deeplink.
     */
    data class OpenScreenByDeeplinkEvent(
        val deeplink: DeepLink,
        val pinMinCount: Int,
        val pinMaxCount: Int
    ) : CardsEvent

    data class OnCardClickEvent(
        val menuType: Int,
        val selectedCardId: Long
    ) : CardsEvent

    data class OnAttoFillClickEvent(
        val accountDataModel: MyHomeAccountModel,
        val sourceId: Long
    ) : CardsEvent

}
