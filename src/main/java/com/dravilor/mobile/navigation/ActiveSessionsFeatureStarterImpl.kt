/*
 * Opens ActiveSessionsActivity in a new task and passes it the "session_limit" argument set to
 * true through the core setArguments extension.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.app_navigator.ActiveSessionsFeatureStarter
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity

import javax.inject.Inject

class ActiveSessionsFeatureStarterImpl @Inject constructor() : ActiveSessionsFeatureStarter {
    override fun startFeature(context: Context) {
        Intent(context, ActiveSessionsActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setArguments("session_limit" to true)
        }.also(context::startActivity)
    }
}
