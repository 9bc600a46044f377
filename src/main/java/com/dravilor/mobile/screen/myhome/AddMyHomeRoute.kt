/*
 * Renders the add-home destination by handing the shared navigation controller and the activity's
 * view model factory to AddMyHomeScreen; the operator invoke lets an instance be called like a
 * composable function.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeScreen

internal class AddMyHomeRoute(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AddMyHomeScreen(
            navController,
            activity.viewModelFactory
        )
    }
}
