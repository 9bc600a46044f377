/*
 * Watches the view model's delete-success events and leaves the screen through the activity's
 * back-press dispatcher. Call invoke once with a scope whose lifetime matches the screen's.
 */
package com.dravilor.mobile.screen.myhome.myHome

import com.dravilor.mobile.base.MvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MyHomeScreenLaunchBlock(
    private val viewModel: MyHomeScreenViewModel,
    private val activity: MvvmActivity
) {

    // Leaves the screen once a delete has been processed successfully
    suspend operator fun invoke(scope: CoroutineScope) {
        // Launching a child coroutine means invoke returns at once, and the collection runs until
        // the given scope is cancelled.
        scope.launch {
            viewModel.onProcessSuccessDelete.collectLatest {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
