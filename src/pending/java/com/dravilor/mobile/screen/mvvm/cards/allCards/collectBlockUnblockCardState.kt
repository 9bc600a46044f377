package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends while blockUnblockCardState emits, and hands each result to BlockUnblockStateCollector.
 */
internal suspend fun AllCardsFragment.collectBlockUnblockCardState() {
    viewModel.blockUnblockCardState.collect(BlockUnblockStateCollector(this))
}
