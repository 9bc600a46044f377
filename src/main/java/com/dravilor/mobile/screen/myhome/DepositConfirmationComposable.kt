/*
 * Shows the deposit confirmation screen as a navigation destination. It hands the screen the
 * stored NavHostController and the view-model factory owned by the activity.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.confirmation.DepositConfirmationScreen

class DepositConfirmationComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The factory is read from the activity at each composition rather than copied into this
        // class.
        DepositConfirmationScreen(
            navController,
            activity.viewModelFactory,
        )
    }
}
