/*
 * Shows the deposit withdraw screen as a navigation destination. It passes the stored
 * NavHostController and the activity's view-model factory to DepositWithdrawScreen.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreen

class DepositWithdrawComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Both values come from constructor fields, so the screen is the same whatever route
        // arguments the entry carries.
        DepositWithdrawScreen(
            navController,
            activity.viewModelFactory
        )
    }
}
