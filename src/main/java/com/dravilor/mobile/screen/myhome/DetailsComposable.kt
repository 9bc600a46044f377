/*
 * Shows the deposit details screen as a navigation destination, passing only the NavHostController
 * given at construction.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.details.DetailsScreen

class DetailsComposable (
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // No view-model factory is passed here, unlike most deposit wrappers in this package.
        DetailsScreen(
            navController
        )
    }
}
