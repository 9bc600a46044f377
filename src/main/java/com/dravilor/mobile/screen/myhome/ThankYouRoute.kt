/*
 * Shows the thank-you page for a navigation destination, passing it the nav controller and the
 * activity's view model factory; the back stack entry is not read.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageScreen

class ThankYouRoute(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {
    /**
     * An operator extension on AnimatedContentScope, so it can only be called where that scope is
     * the receiver.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ThankYouPageScreen(
            navController = navController,
            factory = activity.viewModelFactory
        )
    }
}
