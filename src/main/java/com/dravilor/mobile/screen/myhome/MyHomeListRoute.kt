/*
 * Shows the home list as a navigation destination and wires its callbacks: closing finishes the
 * activity, and choosing a home pushes the MyHome destination built from the value the screen
 * passes.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

class MyHomeListRoute(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // onCloseClick finishes the whole activity instead of popping the back stack, so closing
        // the list leaves this flow entirely.
        MyHomeListScreen(
            navController = navController,
            viewModelFactory = activity.viewModelFactory,
            onCloseClick = activity::finish,
            onNavigateToSingleHome = {
                navController.navigate(Screen.MyHome(it))
            }
        )
    }
}
