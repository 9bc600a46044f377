/*
 * Starts the edit-home screen's navigation and data effects as two separate coroutines in the
 * receiver scope.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.launchEditMyHomeEffects(
    viewModel: AddMyHomeViewModel,
    navController: NavController,
    data: EditMyHomeScreenParams?,
) {
    // Separate launches run both effects concurrently, so a navigation effect that keeps
    // collecting does not block the data effect.
    launch { viewModel.navigationEffect(navController) }
    launch { viewModel.dataEffect(item = data) }
}
