package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends while editUzCardState emits. One collector instance serves the whole collection.
 */
suspend fun AllCardsFragment.collectEditUzCard() {
    viewModel.editUzCardState.collect(EditUzCardCollector(this))
}
