/*
 * Single-method contract for starting the MyId feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface MyIdFeatureStarter {
    fun startFeature(context: Context)
}
