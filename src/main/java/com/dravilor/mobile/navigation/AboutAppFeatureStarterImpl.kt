/*
 * Starts AboutAppActivity from the given context when the feature is requested, with no extras or
 * flags.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.AboutAppFeatureStarter
import com.dravilor.mobile.screen.other.about_app.AboutAppActivity

import javax.inject.Inject

class AboutAppFeatureStarterImpl @Inject constructor() : AboutAppFeatureStarter {
    override fun startFeature(context: Context) {
        // No NEW_TASK flag is added here, even for non-Activity contexts.
        context.startActivity(Intent(context, AboutAppActivity::class.java))
    }
}
