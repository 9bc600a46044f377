/*
 * Decides on resume whether the app was away long enough to call the supplied callback. The pause
 * and stop hooks store the current time through prefs, and onResume compares that time with now
 * using the shared timeout. The callback is skipped while any app task has one of the excluded
 * screens on top.
 */
package com.dravilor.mobile.app

import android.app.ActivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import com.dravilor.mobile.screen.offline.OfflineServicesActivity
import com.aldavik.shared_pref.api.Prefs

class UserInactivityTracker(
    private val activityManager: ActivityManager,
    private val prefs: Prefs,
    private val callback: () -> Unit,
) : DefaultLifecycleObserver {
    companion object {
        const val APP_ACTIVE_TIMEOUT_IN_MILLISECONDS = 5000
        private val EXCLUDED_ACTIVITIES = listOf(
            SplashActivity::class.java,
            PinCodeActivity::class.java,
            OfflineServicesActivity::class.java
        )

        /**
         * The check is strictly greater than the timeout: last active at 10000 and now 15000 gives
         * a gap of 5000, which is false, while now 15001 gives true.
         */
        fun isTimeElapsedSinceLastActiveTime(
            lastActiveTime: Long,
        ): Boolean {
            val now = System.currentTimeMillis()
            val diff = now - lastActiveTime
            return diff > APP_ACTIVE_TIMEOUT_IN_MILLISECONDS
        }
    }

    /**
     * Only the top activity of each app task is compared, and a task with no top activity never
     * matches.
     */
    private fun isExcludedActivityInStack(): Boolean =
        activityManager.appTasks.any { task ->
            EXCLUDED_ACTIVITIES.any { clazz ->
                task.taskInfo.topActivity?.className == clazz.name
            }
        }

    override fun onStop(owner: LifecycleOwner) {
        prefs.setLastActiveTime()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isTimeElapsedSinceLastActiveTime(prefs.lastActiveTime) && !isExcludedActivityInStack()) {
            callback.invoke()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        prefs.setLastActiveTime()
    }
}
