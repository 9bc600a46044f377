/*
 * Registered once through init, it counts started activities in onActivityStarted and
 * onActivityStopped and ignores the other lifecycle callbacks.
 */
package com.dravilor.mobile.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells its listeners when the app's first activity starts and when its last one stops.
 */
class Foreground private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private val listeners = mutableListOf<Listener>()
    private var startedActivities = 0

    /**
     * There is no duplicate check, so a listener added twice is called twice.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Compares the count before incrementing, so only the step from 0 to 1 notifies, not the
        // step from 1 to 2.
        if (startedActivities++ == 0) listeners.forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // Compares after decrementing, so only the step from 1 to 0 notifies.
        if (--startedActivities == 0) listeners.forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private var instance: Foreground? = null

        /**
         * Later calls return the first instance and ignore their argument, so the callbacks are
         * registered only once.
         */
        fun init(application: Application): Foreground = instance ?: Foreground().also {
            application.registerActivityLifecycleCallbacks(it)
            instance = it
        }
    }
}
