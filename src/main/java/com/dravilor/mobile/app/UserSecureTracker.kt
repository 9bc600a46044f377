/*
 * Reacts to screen-share state broadcasts while the app is in the foreground by calling
 * blockCallback. onStart launches SecureSettingsService and registers a local receiver for the
 * update action, and onStop stops the service and unregisters it, so the receiver is live only
 * between start and stop. Each broadcast's state extra is mapped to BLOCK or UNBLOCK. BLOCK
 * triggers the callback unless SecureBlockActivity already sits on top of an app task.
 */
package com.dravilor.mobile.app

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldetec.secure_settings.impl.ScreenShareState
import com.seldetec.secure_settings.impl.SecureSettingsService
import com.dravilor.mobile.screen.offline.SecureBlockActivity

class UserSecureTracker(
    private val activityManager: ActivityManager,
    private val context: Context,
    private val blockCallback: () -> Unit,
) : DefaultLifecycleObserver {
    companion object {
        private val EXCLUDED_ACTIVITIES = listOf(
            SecureBlockActivity::class.java
        )
    }

    private fun isExcludedActivityInStack(): Boolean =
        activityManager.appTasks.any { task ->
            EXCLUDED_ACTIVITIES.any { clazz ->
                task.taskInfo.topActivity?.className == clazz.name
            }
        }

    private val audioFocusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val screenShareState = intent.getSerializableExtra("SECURE_SETTINGS_STATE")
            // A missing extra or a value of another type is treated as UNBLOCK, so it never
            // triggers the block callback.
            handleSecureSettings(screenShareState as? ScreenShareState ?: ScreenShareState.UNBLOCK)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val intent = Intent(context, SecureSettingsService::class.java)
        context.stopService(intent)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(audioFocusReceiver)
    }

    override fun onStart(owner: LifecycleOwner) {
        val intent = Intent(context, SecureSettingsService::class.java)
        try {
            // A failure to start the service is only printed, and the receiver below is still
            // registered.
            context.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(
            audioFocusReceiver,
            IntentFilter("AudioFocusServiceUpdate")
        )
    }

    private fun handleSecureSettings(state: ScreenShareState) {
        when (state) {
            ScreenShareState.BLOCK -> {
                // Keeps repeated BLOCK broadcasts from invoking the callback again while the block
                // screen is already on top.
                if (!isExcludedActivityInStack()) {
                    blockCallback.invoke()
                }
            }
            ScreenShareState.UNBLOCK -> {
                // Do nothing
            }
        }
    }
}
