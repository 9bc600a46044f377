/*
 * Starts CallActivity from the given context with a bare explicit intent.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.CallFeatureStarter
import com.dravilor.mobile.screen.other.call.CallActivity

import javax.inject.Inject

class CallFeatureStarterImpl @Inject constructor() : CallFeatureStarter {
    override fun startFeature(context: Context) {
        // No arguments or flags are attached here.
        context.startActivity(Intent(context, CallActivity::class.java))
    }
}
