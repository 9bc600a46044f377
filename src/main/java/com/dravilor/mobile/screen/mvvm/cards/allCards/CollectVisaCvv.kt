/*
 * Drops null CVV states and hands the rest to VisaCvvCollector.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

suspend fun AllCardsFragment.collectVisaCvv() {
    viewModel.visaCvvState.filterNotNull().collect(VisaCvvCollector(this))
}
