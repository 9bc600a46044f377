/*
 * Shows deposit products for a product id that is bound when the wrapper is built. It passes the
 * controller and the activity's view-model factory along with that id.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsScreen

class DepositProductsComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
    private val productId: String,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        DepositProductsScreen(
            navController,
            activity.viewModelFactory,
            productId = productId,
        )
    }
}
