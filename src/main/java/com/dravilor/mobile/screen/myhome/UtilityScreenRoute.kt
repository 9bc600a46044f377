/*
 * Shows the utility screen and stores the home id from its typed route in the mutable holder, so
 * later reads of that holder see this home.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlin.jvm.internal.Ref

class UtilityScreenRoute(
    private val homeId: Ref.LongRef,
    private val activity: IpakComposeActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The write runs on every composition, before the screen is built, so myHomeId below
        // always equals the route's homeId.
        homeId.element =
            backStackEntry.toRoute<Screen.FromUtilityScreen>().homeId
        UtilityScreen(
            navController = navController,
            myHomeId = homeId.element,
            viewModelFactory = activity.viewModelFactory
        )
    }
}
