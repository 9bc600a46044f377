/*
 * Event wrapping a single card details model, which consumers read from its details field.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards.event

import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel
import com.dravilor.mobile.event.Event

data class OpenCardDetailsEvent(
    val details: UserCardDetailsDataModel
) : Event
