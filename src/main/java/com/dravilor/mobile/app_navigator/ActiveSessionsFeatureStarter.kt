/*
 * Single-method contract for starting the active sessions feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface ActiveSessionsFeatureStarter {
    fun startFeature(context: Context)
}
