/*
 * Single-method contract for starting the main activity feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface OpenMainActivityFeatureStarter {
    fun startFeature(context: Context)
}
