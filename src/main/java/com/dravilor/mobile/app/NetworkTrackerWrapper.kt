/*
 * Watches the injected tracker's network status and opens the offline screen whenever the status
 * settles on unavailable. initNetworkTracking attaches the tracker to the process lifecycle and
 * starts collecting in the caller's scope. finishNetworkTracking detaches it and calls
 * finishTracking, so the two calls are meant to be used as a pair.
 */
package com.dravilor.mobile.app

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.screen.offline.OfflineServicesActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Time in milliseconds a status must hold before it is acted on; a drop that recovers within 500
 * ms never opens the offline screen.
 */
private const val STATUS_DEBOUNCE_TIME = 500L

class NetworkTrackerWrapper @Inject constructor(
    private val networkStatusTracker: NetworkStatusTracker,
) {
    fun initNetworkTracking(scope: CoroutineScope, context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(networkStatusTracker)
        networkStatusTracker.networkStatus
            .debounce(STATUS_DEBOUNCE_TIME)
            .onEach {
                if (it == NetworkStatus.UnAvailable) {
                    scope.launch(Dispatchers.Main) {
                        val intent = Intent(context, OfflineServicesActivity::class.java)
                        // Needed because the context may not be an Activity, and starting an
                        // activity from such a context without this flag throws.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.setArguments()
                        context.startActivity(intent)
                    }
                }
            }
            .launchIn(scope)
    }

    fun finishNetworkTracking() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(networkStatusTracker)
        networkStatusTracker.finishTracking()
    }
}
