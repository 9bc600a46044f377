/*
 * Collects non-null reset-try-password states into a ResetTryPasswordCollector for this fragment.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

suspend fun AllCardsFragment.collectResetTryPassword() {
    viewModel.resetTryPasswordState.filterNotNull().collect(ResetTryPasswordCollector(this))
}
