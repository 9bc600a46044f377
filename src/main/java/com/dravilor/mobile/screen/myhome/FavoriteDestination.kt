/*
 * Renders the Favorites screen. It decodes the home id from the route arguments, stores it in a
 * shared mutable holder, and passes it to FavoriteScreen with the activity's view-model factory.
 */
package com.dravilor.mobile.screen.myhome

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.dravilor.mobile.screen.myhome.favorite.FavoriteScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlin.jvm.internal.Ref

class FavoriteDestination(
    private val homeId: Ref.LongRef,
    private val activity: IpakComposeActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments ?: Bundle()
        val safeArgs = Screen.FromFavoritesScreen.serializer().decodeArguments(
            arguments,
            backStackEntry.destination.arguments.mapValues { it.value.type }
        )
        // Writing the holder before rendering lets any destination that holds the same
        // Ref.LongRef, such as Add Service, read this home id later; the value is rewritten on
        // every composition.
        homeId.element = safeArgs.homeId

        FavoriteScreen(
            navController = navController,
            myHomeId = homeId.element,
            viewModelFactory = activity.viewModelFactory
        )
    }
}
