/*
 * Feeds each viewState value to UiStateCollector and suspends while collecting.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

internal suspend fun AllCardsFragment.collectViewState() {
    viewModel.viewState.collect(UiStateCollector(this))
}
