/*
 * Shows the open-deposit screen as a navigation destination. It passes the stored
 * NavHostController and the activity's view-model factory by name.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.open.OpenDepositScreen

class OpenDepositComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Named arguments keep this call correct even if the screen's parameter order changes.
        OpenDepositScreen(
            navController = navController,
            factory = activity.viewModelFactory,
        )
    }
}
