/*
 * Skips null states and passes each remaining reset confirmation state to a
 * ResetPasswordConfirmCollector.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import kotlinx.coroutines.flow.filterNotNull

suspend fun AllCardsFragment.collectResetPasswordConfirm() {
    viewModel.resetPasswordConfirmState.filterNotNull().collect(ResetPasswordConfirmCollector(this))
}
