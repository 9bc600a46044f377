/*
 * Publishes network status as a shared flow, fed by a NetworkCallback that is registered on the
 * default network only between the lifecycle's onResume and onPause. Changes reach
 * onNetworkStatusChanged and are emitted through updateStatus on a scope that runs one coroutine
 * at a time. onResume registers the callback and emits the current status at once. finishTracking
 * unregisters the callback and cancels the scope, after which nothing more is emitted.
 */
package com.dravilor.mobile.impl

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.impl.util.currentNetworkStatus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Tracks the default network while the observed lifecycle is resumed.
 */
@Singleton
internal class NetworkStatusTrackerImpl @Inject constructor(
    context: Context,
) : NetworkStatusTracker, NetworkStatusListener {

    /**
     * Parallelism of one keeps emissions from running concurrently; once finishTracking cancels
     * this scope, updateStatus starts nothing.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = NetworkCallback(connectivityManager, this)

    /**
     * No replay or buffer, so a status emitted while nobody collects is lost and new collectors
     * see only later changes; getCurrentNetworkStatus gives the present value.
     */
    private val _networkStatus = MutableSharedFlow<NetworkStatus>()
    override val networkStatus: Flow<NetworkStatus> = _networkStatus.asSharedFlow()

    override fun getCurrentNetworkStatus() = connectivityManager.currentNetworkStatus()

    override fun finishTracking() {
        stopTracking()
        coroutineScope.cancel()
    }

    override fun onNetworkStatusChanged(networkStatus: NetworkStatus) {
        updateStatus(networkStatus)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startTracking()
        // Emits the status at resume directly, so collectors get a value even before the callback
        // fires.
        updateStatus(connectivityManager.currentNetworkStatus())
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopTracking()
    }

    private fun startTracking() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    private fun stopTracking() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun updateStatus(networkStatus: NetworkStatus) {
        // Each status gets its own coroutine because emit suspends while collectors are busy, and
        // the network callbacks must not block.
        coroutineScope.launch {
            _networkStatus.emit(networkStatus)
        }
    }
}
