/*
 * Single-method contract for starting the about-app feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface AboutAppFeatureStarter {
    fun startFeature(context: Context)
}
