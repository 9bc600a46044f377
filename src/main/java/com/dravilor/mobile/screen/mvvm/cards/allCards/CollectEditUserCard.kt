package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardParams

internal suspend inline fun collectEditUserCard(viewModel: AllCardsViewModel, cardId:Long, isMain:Boolean, cardName:String) {
    // The outcome is reported only through _editUzCardState, via EditUzCardResultCollector.
    viewModel.editUserCardUseCase(EditUserCardParams(cardId, isMain, cardName, false, 0)).collect(EditUzCardResultCollector(viewModel))
}
