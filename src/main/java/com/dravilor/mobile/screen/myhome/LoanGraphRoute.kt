/*
 * Renders the loan graph destination through LoanGraphScreen, passing the shared navigation
 * controller and the activity's view model factory.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphScreen

internal class LoanGraphRoute(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {
    /**
     * Because it is marked composable, it must be called from composition, and it runs again
     * whenever the caller recomposes.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LoanGraphScreen(
            navController,
            activity.viewModelFactory
        )
    }
}
