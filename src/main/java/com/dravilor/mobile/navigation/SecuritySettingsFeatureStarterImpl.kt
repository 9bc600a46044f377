/*
 * Starts SecuritySettingsActivity from the given context with no extras when the feature starter
 * is invoked.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.SecuritySettingsFeatureStarter
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity

import javax.inject.Inject

class SecuritySettingsFeatureStarterImpl @Inject constructor() : SecuritySettingsFeatureStarter {
    override fun startFeature(context: Context) {
        // Task handling follows the caller's context, since no launch flags are set.
        context.startActivity(Intent(context, SecuritySettingsActivity::class.java))
    }
}
