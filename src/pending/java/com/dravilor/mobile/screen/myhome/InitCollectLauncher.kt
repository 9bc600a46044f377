/*
 * Starts InitCollectBlock for the activity in a new child coroutine of the given scope and returns
 * without waiting.
 */
package com.dravilor.mobile.screen.myhome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InitCollectLauncher(
    private val activity: IpakComposeActivity
) {
    suspend fun CoroutineScope.invoke() {
        launch {
            InitCollectBlock(activity)()
        }
    }
}
