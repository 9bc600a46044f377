/*
 * Watches connectivity changes and reports them to a ConnectivityListener as connected or
 * disconnected. run looks up the ConnectivityManager and registers a default-network callback,
 * falling back to a connectivity broadcast receiver if that registration throws. Both paths lead
 * to onNetworkChanged, which reads the active network and posts the listener call to the serial
 * executor. stop unregisters whichever of the two was registered, and the static
 * isNetworkConnected gives a one-off check without starting a monitor.
 */
package com.lormero.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.lormero.sdk.Constants2;
import com.lormero.sdk.helpers.concurrency.TaskExecutor;

public class NetworkMonitor implements Worker {
    private static final String logTag = ShardCipher.lookupDecoded(Constants2.shards, Constants2.cache, 50, null);
    /**
     * Volatile because run and stop write these fields while the callback and receiver may read
     * them on other threads.
     */
    volatile Context context = null;
    volatile ConnectivityListener listener = null;
    volatile ConnectivityManager connectivityManager = null;
    volatile DefaultNetworkCallback networkCallback = null;
    volatile ConnectivityReceiver connectivityReceiver = null;

    /**
     * Returns false when the connectivity service is unavailable or there is no active network;
     * only an active network reported as connected yields true.
     */
    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null){
            final NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        else return false;
    }

    public interface ConnectivityListener{
        void onConnected();
        void onDisconnected();
    }

    @SuppressWarnings("FieldCanBeLocal")
    static class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
        NetworkMonitor monitor;

        DefaultNetworkCallback(NetworkMonitor monitor){
            this.monitor = monitor;
        }
        @Override
        public void onAvailable(Network network) {monitor.onNetworkChanged();}
        @Override
        public void onLost(Network network) {monitor.onNetworkChanged();}
    }

    @Override
    public void stop() {
        // Nothing is unregistered if run never obtained a ConnectivityManager, so calling stop
        // before run does nothing.
        if (connectivityManager != null) {
            if (networkCallback != null) {
                try {connectivityManager.unregisterNetworkCallback(networkCallback);}
                catch (Exception e){
                    SdkLog.d(logTag, "failed to unregister network callback: " + e.getMessage());
                }
                networkCallback = null;
            }
            if (connectivityReceiver != null){
                context.unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        }
    }

    @Override
    public void setMode(int mode) {

    }

    public NetworkMonitor(Context context, ConnectivityListener listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * The listener runs on the serial executor, so notifications keep their order. When there is
     * no active network at all, a disconnection is reported. This dereferences connectivityManager, so it
     * relies on run having set it.
     */
    private void onNetworkChanged(){
        // The state is read on the calling thread before posting, so the queued listener call
        // reports the network as it was when the event arrived.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        TaskExecutor.getInstance().executeSerial(() -> {
            if (networkInfo != null && networkInfo.isConnected()) listener.onConnected();
            else listener.onDisconnected();
        });
    }

    @SuppressWarnings("FieldCanBeLocal")
    static class ConnectivityReceiver extends BroadcastReceiver {
        NetworkMonitor monitor;

        ConnectivityReceiver(NetworkMonitor monitor){
            this.monitor = monitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips the sticky broadcast delivered at registration, so only changes after
            // registering reach the listener.
            if (isInitialStickyBroadcast()) return;

            monitor.onNetworkChanged();
        }
    }

    // Fallback for when the default network callback cannot be registered
    private void registerReceiver(){
        final IntentFilter connectivityIntentFilter = new IntentFilter();
        connectivityIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver(this);
        context.registerReceiver(connectivityReceiver, connectivityIntentFilter);
    }

    @Override
    public void run() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null){
            final DefaultNetworkCallback callback = new DefaultNetworkCallback(this);
            try {
                connectivityManager.registerDefaultNetworkCallback(callback);
                networkCallback = callback;
            }
            catch (Exception e){
                // Any exception from callback registration switches to the broadcast path;
                // networkCallback stays null, so stop then unregisters only the receiver.
                SdkLog.warn(logTag, "failed to register default callback: " + e.getMessage());
                registerReceiver();
            }
        }
    }
}
