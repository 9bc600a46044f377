/*
 * Sealed set of withdraw outcomes posted to the event queue, either the failure Throwable or the
 * returned WithdrawDataModel, so a when over them can be exhaustive.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.model

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.Event
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawDataModel

sealed interface CashbackEvents : Event {
    data class OnHandleError(val error: Throwable) : CashbackEvents
    data class OnSuccessEvent(val data: WithdrawDataModel) : CashbackEvents
}
