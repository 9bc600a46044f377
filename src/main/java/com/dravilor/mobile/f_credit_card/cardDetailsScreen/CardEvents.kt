/*
 * Defines the one-shot events that the card details screen can raise. They form a sealed set of
 * Event subtypes, so a consumer can handle every case in an exhaustive when. Each event carries
 * only what is needed to act on it: a message, a link, a model, an error, an amount or a card id.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel
import com.dravilor.mobile.domain.usecase.cards.model.LabelValueModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.Event
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel

sealed interface CardEvents : Event {
    data class OpenCardDetailsScreen(val cardDetails: List<LabelValueModel>) : CardEvents

    data class OpenDialogEvent(val message: String): CardEvents

    data object OpenSuccessDialogEvent: CardEvents

    data object CardSuccessDeletedEvent : CardEvents

    data object CardDeleteEvent : CardEvents

    data class OpenReissueInfoEvent(val data: CardReissueInfoModel) : CardEvents

    data class OpenDeepLinkEvent(val deepLink: String) : CardEvents

    data class OpenLinkEvent(val link: String) : CardEvents

    data class OpenSettingDialogEvent(val menu: SecurityMenuModel) : CardEvents

    data class OnHandleError(val error: Throwable) : CardEvents

    /**
     * RequestCreditCardStateCollector fills amount from the minimal payment and destinationSource
     * with the credit card id.
     */
    data class OpenMinPaymentScreen(
        val amount: Long,
        val destinationSource: Long
    ) : CardEvents

    data class OpenMaxPaymentScreen(
        val amount: Long,
        val destinationSource: Long
    ) : CardEvents

    data class OpenVisaAliasEvent(
        val cardId: Long
    ) : CardEvents

    data class OpenBrowserEvent(
        val link: String
    ) : CardEvents
}
