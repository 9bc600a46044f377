/*
 * Builds an explicit Intent for SoftIdentificationActivity. It starts the activity either directly
 * through the Context or through a caller's ActivityResultLauncher when a result is wanted. Both
 * paths attach the session id the same way.
 */
package com.dravilor.i_soft_identification.impl

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.dravilor.i_soft_identification.SoftIdentificationFeatureStarter
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity

import javax.inject.Inject

internal class SoftIdentificationFeatureStarterImpl @Inject constructor(): SoftIdentificationFeatureStarter{

    override fun startFeature(context: Context, sessionId: String?) {
        val intent = Intent(context, SoftIdentificationActivity::class.java).apply {
            // The "sessionId" extra is added only when the id is non-null, so a null id leaves the
            // Intent without that extra.
            sessionId?.let { id ->
                putExtra("sessionId", id)
            }
        }
        context.startActivity(intent)
    }

    override fun startFeature(context: Context, launcher: ActivityResultLauncher<Intent>, sessionId: String?) {
        val intent = Intent(context, SoftIdentificationActivity::class.java).apply {
            sessionId?.let { id ->
                putExtra("sessionId", id)
            }
        }
        launcher.launch(intent)
    }
}
