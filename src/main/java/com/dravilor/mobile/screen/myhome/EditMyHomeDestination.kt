/*
 * Renders the Edit My Home screen for a navigation entry. It passes only the nav controller and
 * the activity's view-model factory, and reads nothing from the back stack entry.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.editMyHome.EditMyHomeScreen

class EditMyHomeDestination(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {


    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        EditMyHomeScreen(navController = navController, viewModelFactory = activity.viewModelFactory)
    }
}
