package com.dravilor.mobile.screen.myhome.front.p2l

import kotlinx.coroutines.flow.collectLatest

/**
 * Subscriber of payment processed successfully edit event.
 * If event signalled, user will navigate to [MyHomeScreen].
 *
 * @param onPopUpToMyHomeScreen Function that navigate to [MyHomeScreen].
 */
suspend fun P2lViewModel.popUpOnProcessSuccessEdit(
    onPopUpToMyHomeScreen: () -> Unit,
) {
    // collectLatest cancels an unfinished handler when a newer value arrives, and false or null
    // never navigate.
    processSuccessEditEvent.collectLatest { subscribe ->
        if (subscribe == true) {
            onPopUpToMyHomeScreen()
        }
    }
}
