/*
 * Feeds each non-null edit card state to an EditUzCardCollector for this fragment.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

suspend fun AllCardsFragment.collectEditUzCard() {
    viewModel.editUzCardState.filterNotNull().collect(EditUzCardCollector(this))
}
