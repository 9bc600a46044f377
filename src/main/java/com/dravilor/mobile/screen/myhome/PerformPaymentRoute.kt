/*
 * Renders the perform-payment step under the pay-all package. Through the screen's trailing
 * callback, it returns to the MyHome destination for the home id the shared LongRef holds at that
 * moment.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payAll.payment.PerformPaymentScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlin.jvm.internal.Ref

internal class PerformPaymentRoute(
    private val activity: IpakComposeActivity,
    private val navController: NavHostController,
    private val homeId: Ref.LongRef
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PerformPaymentScreen(
            activity.resUtil,
            navController,
            activity.viewModelFactory
        ) {
            // With inclusive false, MyHome stays on the stack and only the entries above it are
            // removed.
            navController.popBackStack(Screen.MyHome(homeId.element), false)
        }
    }
}
