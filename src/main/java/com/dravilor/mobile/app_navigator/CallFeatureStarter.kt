/*
 * Single-method contract for starting the call feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface CallFeatureStarter {
    fun startFeature(context: Context)
}
