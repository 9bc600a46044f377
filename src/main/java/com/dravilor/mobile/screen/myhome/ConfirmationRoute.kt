/*
 * Shows the confirmation screen for a navigation destination, passing it the nav controller and
 * the activity's view model factory; the back stack entry is not read.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreen

class ConfirmationRoute(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {
    /**
     * An operator extension on AnimatedContentScope, so it can only be called where that scope is
     * the receiver.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ConfirmationScreen(
            navController = navController,
            factory = activity.viewModelFactory
        )
    }
}
