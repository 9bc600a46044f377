/*
 * Wraps the deposit-closed success screen as a navigation destination by keeping the
 * NavHostController given at construction and passing it to DepositClosedSuccessScreen.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.close.DepositClosedSuccessScreen

class DepositClosedSuccessComposable(
    private val navController: NavHostController,
) {
    /**
     * Being an operator, invoke lets callers run an instance like a function, for example
     * wrapper(scope, entry).
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        DepositClosedSuccessScreen(
            navController,
        )
    }

}
