/*
 * Declares two ways to open the soft identification flow: through an ActivityResultLauncher, or by
 * a plain start, each with an optional session id.
 */
package com.dravilor.i_soft_identification

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

interface SoftIdentificationFeatureStarter {
    fun startFeature(context: Context, launcher: ActivityResultLauncher<Intent>, sessionId: String?)
    fun startFeature(context: Context, sessionId: String? = null)
}
