/*
 * Single-method contract for starting the security settings feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface SecuritySettingsFeatureStarter {
    fun startFeature(context: Context)
}
