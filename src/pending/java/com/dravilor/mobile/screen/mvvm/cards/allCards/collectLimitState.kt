package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends while getLimitState emits, and hands each result to LimitStateCollector.
 */
internal suspend fun AllCardsFragment.collectLimitState() {
    viewModel.getLimitState.collect(LimitStateCollector(this))
}
