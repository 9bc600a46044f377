package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends while visaCvvState emits. One collector instance serves the whole collection.
 */
suspend fun AllCardsFragment.collectVisaCvv() {
    viewModel.visaCvvState.collect(VisaCvvCollector(this))
}
