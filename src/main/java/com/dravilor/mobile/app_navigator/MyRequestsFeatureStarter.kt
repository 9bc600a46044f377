/*
 * Single-method contract for starting the my-requests feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface MyRequestsFeatureStarter {
    fun startFeature(context: Context)
}
