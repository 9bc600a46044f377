/*
 * When refreshListState emits true, the fragment rebuilds the card list adapter and touch helper
 * for the shared view model's current cardsDisplayMode; a false value is ignored.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshListCollector(private val fragment: AllCardsFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.attachAdapter(fragment.cardsMainViewModel.cardsDisplayMode)
            fragment.attachTouchHelper(fragment.cardsMainViewModel.cardsDisplayMode)
        } else {
            //Nothing
        }
    }
}
