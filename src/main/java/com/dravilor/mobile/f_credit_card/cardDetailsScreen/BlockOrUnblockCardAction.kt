/*
 * Picks the block or unblock use case from the block flag and collects its flow with the matching
 * collector, suspending until that flow completes.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

internal suspend fun blockOrUnblockCardAction(
    viewModel: CardDetailsViewModel,
    block: Boolean,
    cardId: Long
) {
    if (block) {
        viewModel.blockUserCardUseCase(cardId)
            .collect(BlockCardCollector(viewModel, cardId))
    } else {
        viewModel.unblockUserCardUseCase(cardId)
            .collect(UnblockCardCollector(viewModel, cardId))
    }
}
