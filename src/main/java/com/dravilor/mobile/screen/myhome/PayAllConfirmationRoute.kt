/*
 * Renders the pay-all confirmation destination by passing the shared navigation controller, the
 * activity's view model factory and its resUtil to PayAllConfirmationScreen. The activity is the
 * first constructor argument here, unlike in the add-home and loan graph routes.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payAll.confirmation.PayAllConfirmationScreen

internal class PayAllConfirmationRoute(
    private val activity: IpakComposeActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PayAllConfirmationScreen(
            navController,
            activity.viewModelFactory,
            activity.resUtil
        )
    }
}
