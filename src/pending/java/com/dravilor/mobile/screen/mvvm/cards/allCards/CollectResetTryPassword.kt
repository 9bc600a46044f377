package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends while resetTryPasswordState emits. One collector instance serves the whole collection.
 */
suspend fun AllCardsFragment.collectResetTryPassword() {
    viewModel.resetTryPasswordState.collect(ResetTryPasswordCollector(this))
}
