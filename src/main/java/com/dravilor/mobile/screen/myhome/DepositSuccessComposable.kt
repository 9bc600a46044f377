/*
 * Shows the deposit success screen as a navigation destination. It hands SuccessScreen the stored
 * NavHostController and the activity's view-model factory.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.success.SuccessScreen

class DepositSuccessComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The factory is read from the activity at each composition, not cached here.
        SuccessScreen(
            navController,
            activity.viewModelFactory
        )
    }
}
