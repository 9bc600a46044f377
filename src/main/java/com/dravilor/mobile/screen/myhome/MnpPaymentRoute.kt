/*
 * Renders the MNP payment destination, passing the home id held in a shared LongRef as the request
 * id, and returns to that home's MyHome screen when the screen invokes its trailing callback.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.mnp.MnpPaymentScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlin.jvm.internal.Ref

internal class MnpPaymentRoute(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val phoneNumber: String?
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MnpPaymentScreen(
            navController,
            activity.viewModelFactory,
            requestId = homeId.element,
            phoneNumber = phoneNumber
        ) {
            // homeId.element is read again here when the callback runs, so a ref changed since
            // composition pops to the newer home; inclusive false keeps MyHome itself on the
            // stack.
            navController.popBackStack(Screen.MyHome(homeId.element), false)
        }
    }
}
