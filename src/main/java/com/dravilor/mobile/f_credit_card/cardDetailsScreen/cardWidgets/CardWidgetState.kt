/*
 * The three stages of loading a card widget: loading, loaded with a CreditCardInfoModel, or error.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets

import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoModel

interface CardWidgetState {
    data object CardWidgetLoading : CardWidgetState
    data class CardWidgetLoaded(
        val widgets: CreditCardInfoModel
    ) : CardWidgetState

    data object CardWidgetError : CardWidgetState
}
