/*
 * Feeds non-null limit states to LimitStateCollector and suspends while collecting.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun AllCardsFragment.collectLimitState() {
    viewModel.getLimitState.filterNotNull().collect(LimitStateCollector(this))
}
