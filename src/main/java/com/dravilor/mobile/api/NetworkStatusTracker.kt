package com.dravilor.mobile.api

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.Flow

/**
 * Observed on a lifecycle: reports the network's availability while that lifecycle is resumed.
 */
interface NetworkStatusTracker : DefaultLifecycleObserver {

    val networkStatus: Flow<NetworkStatus>

    fun getCurrentNetworkStatus(): NetworkStatus

    fun finishTracking()
}
