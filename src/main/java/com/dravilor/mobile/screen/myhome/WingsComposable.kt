/*
 * Decodes the WingsScreen route from the back stack entry and shows WingsScreen with the decoded
 * loadProductData and the activity's view-model factory. This wrapper holds no NavHostController.
 */
package com.dravilor.mobile.screen.myhome

import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments

import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

class WingsComposable(
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // An empty Bundle stands in when the entry has no arguments, so decoding always gets a
        // bundle.
        val arguments = navBackStackEntry.arguments ?: Bundle()
        // Pairs each declared argument name with its NavType for typed decoding.
        val map = navBackStackEntry.destination.arguments.mapValues { it.value.type }

        // Decoding runs on every composition, and apply makes the decoded route object the
        // receiver for the screen call.
        Screen.WingsScreen.serializer().decodeArguments(
            arguments,
            map
        ).apply {
            WingsScreen(
                viewModelFactory = activity.viewModelFactory,
                loanProductData = this.loadProductData,
            )
        }
    }
}
