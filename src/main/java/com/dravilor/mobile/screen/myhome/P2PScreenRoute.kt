/*
 * Shows the P2P screen for a destination, taking the supplier id from the typed route and the home
 * id from a mutable holder. Its pop callback returns to the MyHome entry for that home without
 * removing it.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.myhome.front.p2p.P2PScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlin.jvm.internal.Ref

class P2PScreenRoute(
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // toRoute decodes the entry's arguments into Screen.P2PScreen; only supplierId is used,
        // and it is passed on as categoryId.
        val supplierId = backStackEntry.toRoute<Screen.P2PScreen>().supplierId
        // homeId.element is read here and again inside the callback, so the callback uses whatever
        // value the holder has when it runs.
        P2PScreen(
            navController = navController,
            viewModelFactory = activity.viewModelFactory,
            activity = activity as MvvmActivity,
            id = homeId.element,
            categoryId = supplierId,
            onPopUpToMyHomeScreen = {
                navController.popBackStack(Screen.MyHome(homeId.element), false)
            }
        )
    }
}
