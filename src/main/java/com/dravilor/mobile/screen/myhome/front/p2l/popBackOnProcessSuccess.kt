package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.navigation.NavController

import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import kotlinx.coroutines.flow.collectLatest

/**
 * Subscriber of payment processed successfully event.
 * If event signalled, user will navigate to [Screen.MyHomeCategory].
 *
 * @param navController app composable navigation controller.
 */
suspend fun P2lViewModel.popBackOnProcessSuccess(
    navController: NavController,
) {
    processSuccessEvent.collectLatest { subscribe ->
        if (subscribe == true) {
            // With inclusive true, this pops every entry above MyHomeCategory and that route
            // itself, and saveState false discards their saved state.
            navController.popBackStack(
                route = Screen.MyHomeCategory,
                inclusive = true,
                saveState = false,
            )
        }
    }
}
