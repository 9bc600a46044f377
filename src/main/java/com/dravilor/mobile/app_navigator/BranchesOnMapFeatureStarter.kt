/*
 * Single-method contract for starting the branches-on-map feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface BranchesOnMapFeatureStarter {
    fun startFeature(context: Context)
}
