/*
 * Starts MainActivity in a new task and tells it which fragment to show first by pairing
 * Constants.START_FRAGMENT with PrefConstants.HOME_FRAGMENT.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.mobile.screen.home.MainActivity
import com.aldavik.shared_pref.impl.PrefConstants

import javax.inject.Inject

class OpenMainActivityFeatureStarterImpl @Inject constructor() : OpenMainActivityFeatureStarter {
    override fun startFeature(context: Context) {
        Intent(context, MainActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The start-fragment key and home value come from shared constants, so MainActivity
            // must read the same key.
            intent.setArguments(Constants.START_FRAGMENT to PrefConstants.HOME_FRAGMENT)
        }.also(context::startActivity)
    }
}
