/*
 * Starts a try-password reset for one card and passes each emitted result, with the view model and
 * card, to a result collector.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest

internal suspend fun resetTryPasswordFlow(vm: AllCardsViewModel, userCard: UserCard) {
    // Local cards go to the Uzcard call and all others to the Visa call, each with the same
    // id-only request.
    if (userCard.isLocalCard) {
        vm.cardUseCase.resetTryPasswordUzcard(
            ResetTryPasswordRequest(userCard.id)
        )
    } else {
        vm.cardUseCase.resetTryPasswordVisa(
            ResetTryPasswordRequest(userCard.id)
        )
    }.collect(ResetTryPasswordResultCollector(vm, userCard))
}
