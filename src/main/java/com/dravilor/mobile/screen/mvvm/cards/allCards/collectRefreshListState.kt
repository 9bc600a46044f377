/*
 * Feeds every refreshListState value to RefreshListCollector and suspends while collecting.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

internal suspend fun AllCardsFragment.collectRefreshListState() {
    cardsMainViewModel.refreshListState.collect(RefreshListCollector(this))
}
