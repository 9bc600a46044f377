/*
 * Shows the user's deposits list as a navigation destination. It passes the stored
 * NavHostController and the activity's view-model factory to UserDepositsScreen.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.deposits.UserDepositsScreen

class UserDepositsComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Arguments are positional, so they must match the screen's parameter order.
        UserDepositsScreen(
            navController,
            activity.viewModelFactory,
        )
    }
}
