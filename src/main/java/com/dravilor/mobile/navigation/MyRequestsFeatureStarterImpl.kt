/*
 * Opens ApplicationActivity, the screen this starter maps to, from the given context with no
 * extras.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.MyRequestsFeatureStarter
import com.dravilor.mobile.screen.other.application.ApplicationActivity

import javax.inject.Inject

class MyRequestsFeatureStarterImpl @Inject constructor() : MyRequestsFeatureStarter {
    override fun startFeature(context: Context) {
        // No NEW_TASK flag is added for non-Activity contexts.
        context.startActivity(Intent(context, ApplicationActivity::class.java))
    }
}
