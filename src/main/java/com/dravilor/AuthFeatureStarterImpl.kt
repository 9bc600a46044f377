/*
 * Opens the auth feature by launching its single entry activity from any Context the caller holds.
 */
package com.dravilor

import android.content.Context
import android.content.Intent
import com.dravilor.auth.api.AuthFeatureStarter
import com.dravilor.ui.activity.AuthFeatureActivity
import javax.inject.Inject

internal class AuthFeatureStarterImpl @Inject constructor() : AuthFeatureStarter {
    override fun startFeature(context: Context) {
        val intent = Intent(context, AuthFeatureActivity::class.java).apply {
            // A non-Activity Context, such as an application context, throws when it starts an
            // activity without FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
