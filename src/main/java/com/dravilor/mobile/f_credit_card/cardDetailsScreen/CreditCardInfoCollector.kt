/*
 * Applies a credit-card info response. It clears the refreshing flag, starts cashback loading for
 * any cashback widgets it finds, then publishes the meta, the overlays and the loaded widget
 * state. A failure raises an error event and moves the widgets to their error state.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.CardWidgetState
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoModel

import kotlinx.coroutines.flow.FlowCollector

class CreditCardInfoCollector(
    private val viewModel: CardDetailsViewModel,
    private val creditCardId: Long
) : FlowCollector<Result<CreditCardInfoModel>> {
    override suspend fun emit(value: Result<CreditCardInfoModel>) {
        viewModel._isRefreshing.value = false
        value.onSuccess { response ->
            val buttonWidgets = response
                .sections
                .getOrNull(1)
                ?.widgets
                .orEmpty()

            if (buttonWidgets.isNotEmpty()) {
                // Each cashback kind is requested at most once per response, however many matching
                // widgets the section holds.
                if (buttonWidgets.firstOrNull { it.type == CardWidgetType.CASHBACK } != null) {
                    viewModel.getCashbackInfo(creditCardId)
                }

                if (buttonWidgets.firstOrNull { it.type == CardWidgetType.PUBG_CASHBACK } != null) {
                    viewModel.getPUBGCashbackInfo(creditCardId)
                }
            }
            viewModel._cardMeta.value = response.meta
            viewModel.myMenu.value = response.overlays
            viewModel._cardWidgetsState.value =
                CardWidgetState.CardWidgetLoaded(response)
        }

        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
            viewModel._cardWidgetsState.value = CardWidgetState.CardWidgetError
        }
    }
}
