/*
 * Builds the destination body for the account update screen. Because homeId is a mutable
 * Ref.LongRef, its element is read each time the composable runs rather than fixed when the
 * destination is built.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountScreen
import kotlin.jvm.internal.Ref

fun UpdateAccountDestination(
    navController: NavHostController,
    activity: IpakComposeActivity,
    homeId: Ref.LongRef
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

    UpdateAccountScreen(
        navController = navController,
        viewModelFactory = activity.viewModelFactory,
        homeId = homeId.element
    ) {
        // On completion, the screen pops back to the MyHome entry for the current home id, and
        // inclusive is false, so that entry stays on the stack.
        navController.popBackStack(
            Screen.MyHome(homeId.element),
            inclusive = false
        )
    }
}
