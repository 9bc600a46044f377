/*
 * Holds the SoftIdentificationFeatureApi and a Context, so a caller needs only a result launcher
 * and a session id to start the soft identification flow.
 */
package com.dravilor.featurewrapper

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi

class ComposeSoftIdWrapper(
    private val softIdFeatureApi: SoftIdentificationFeatureApi,
    private val context: Context,
) {

    /**
     * Fetches the starter from the API on each call and uses its launcher overload, so the result
     * comes back through that launcher.
     */
    fun startSoftIdFeature(launcher: ActivityResultLauncher<Intent>, sessionId: String) {
        softIdFeatureApi.softIdentificationFeatureStarter().startFeature(
            context = context,
            launcher = launcher,
            sessionId = sessionId,
        )
    }
}
