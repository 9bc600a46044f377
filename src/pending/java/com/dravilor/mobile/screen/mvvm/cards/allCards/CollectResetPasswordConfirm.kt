package com.dravilor.mobile.screen.mvvm.cards.allCards

/**
 * Suspends while resetPasswordConfirmState emits. One collector instance serves the whole
 * collection.
 */
suspend fun AllCardsFragment.collectResetPasswordConfirm() {
    viewModel.resetPasswordConfirmState.collect(ResetPasswordConfirmCollector(this))
}
