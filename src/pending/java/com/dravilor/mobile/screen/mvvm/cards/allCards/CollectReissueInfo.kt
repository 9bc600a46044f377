package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends for as long as reissueInfoState keeps emitting, so launch it in its own coroutine.
 */
suspend fun AllCardsFragment.collectReissueInfo() {
    viewModel.reissueInfoState.collect(ReissueInfoCollector(this))
}
