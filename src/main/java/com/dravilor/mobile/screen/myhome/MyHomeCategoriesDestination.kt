/*
 * Builds the destination body for the home categories screen. It passes in only the nav controller
 * and the activity's view model factory, so the screen does all of its navigation through that
 * controller.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoriesScreen

fun MyHomeCategoriesDestination(
    navController: NavHostController,
    activity: IpakComposeActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MyHomeCategoriesScreen(
        navController = navController,
        viewModelFactory = activity.viewModelFactory
    )
}
