/*
 * Feeds each non-null reissue info state to a ReissueStateCollector for this fragment.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

suspend fun AllCardsFragment.collectReissueInfo() {
    viewModel.reissueInfoState.filterNotNull().collect(ReissueStateCollector(this))
}
