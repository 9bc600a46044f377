/*
 * Renders the pay-all destination through PayAllScreen, which takes resUtil first, then the
 * navigation controller and the view model factory; callers pass the activity before the
 * controller when building this route.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payAll.PayAllScreen

internal class PayAllRoute(
    private val activity: IpakComposeActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PayAllScreen(
            activity.resUtil,
            navController,
            activity.viewModelFactory
        )
    }
}
