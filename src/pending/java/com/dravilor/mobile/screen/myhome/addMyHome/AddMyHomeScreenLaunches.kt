/*
 * Starts two concurrent coroutines in the caller's scope. One hands the nullable transaction id
 * and navigation to the view model, and the other navigates on success-home events.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.addMyHomeLaunches(
    viewModel: AddMyHomeViewModel,
    transactionId: Long?,
    navController: NavController
) {
    launch { viewModel.collectTransaction(transactionId, navController) }
    // With collectLatest, a new event cancels unfinished handling of the previous one.
    launch { viewModel.onProcessSuccessHome.collectLatest(navController.collectSuccessHome()) }
}
