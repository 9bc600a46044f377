/*
 * Feeds non-null block or unblock states to BlockUnblockStateCollector and suspends while
 * collecting.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun AllCardsFragment.collectBlockUnblockCardState() {
    viewModel.blockUnblockCardState.filterNotNull().collect(BlockUnblockStateCollector(this))
}
