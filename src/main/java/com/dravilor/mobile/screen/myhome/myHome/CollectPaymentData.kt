/*
 * Turns each non-null payment data value into navigation: the value pairs a route with a key and
 * value, which go into the current entry's saved state handle before the route is opened; null is
 * ignored.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPaymentData(viewModel: MyHomeScreenViewModel, navController: NavController) {
    viewModel.paymentDataState.collectLatest {
        if (it != null) {
            val route = it.first
            val key = it.second.first
            val value = it.second.second
            // The argument is handed over through the current entry before navigating
            navController.currentBackStackEntry?.savedStateHandle?.set(key, value)
            navController.navigate(route)
        }
    }
}
