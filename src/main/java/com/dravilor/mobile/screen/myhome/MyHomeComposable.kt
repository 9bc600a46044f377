/*
 * Decodes the MyHome route arguments from the back stack entry and shows MyHomeScreen for a home
 * id. The id lives in a shared Ref.LongRef, so a route that carries zero reuses the last non-zero
 * id. Each composition decodes again and may overwrite that holder before the screen reads it.
 */
package com.dravilor.mobile.screen.myhome

import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments

import com.dravilor.mobile.screen.myhome.myHome.MyHomeScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import kotlin.jvm.internal.Ref

class MyHomeComposable(
    private val homeId: Ref.LongRef,
    private val activity: IpakComposeActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // Falls back to an empty Bundle so decodeArguments always gets a non-null bundle.
        val arguments = navBackStackEntry.arguments ?: Bundle()
        // Maps each declared argument name to its NavType, which decodeArguments needs to read
        // typed values from the bundle.
        val map = navBackStackEntry.destination.arguments.mapValues { it.value.type }
        val ids = Screen.MyHome.serializer().decodeArguments(arguments, map)
        val newhomeId = ids.myHomeId
        // A zero id in the route keeps the last known home
        if(newhomeId != 0.toLong())
            homeId.element = newhomeId

        // Reads homeId.element after the update, so the screen gets either the new id or the
        // retained one.
        MyHomeScreen(
            activity.resUtil,
            navController,
            homeId.element,
            activity.viewModelFactory,
        )
    }
}
