/*
 * Shows the deposit OTP screen as a navigation destination. It gives the screen the
 * NavHostController, the activity's view-model factory and the activity's textUtil.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.deposit.otp.DepositsOTPScreen

class DepositOtpComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The factory goes by position between named arguments, so it must stay the second
        // parameter of DepositsOTPScreen for this call to compile.
        DepositsOTPScreen(
            navController = navController,
            activity.viewModelFactory,
            textUtil = activity.textUtil
        )
    }
}
