/*
 * Requests a CVV through the Uzcard or the generic use case, chosen by isUzcard, and feeds every
 * emission to CvvCollector.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvRequest

/**
 * A null cardId is sent as the text "null".
 */
internal suspend inline fun collectCvv(viewModel: AllCardsViewModel, isUzcard:Boolean, cardId:Long?) {
    (if (isUzcard) viewModel.cardUseCase.getCvvUzcard(CvvRequest("$cardId"))
    else viewModel.cardUseCase.getCvv(CvvRequest("$cardId")))
        .collect(CvvCollector(viewModel))
}
