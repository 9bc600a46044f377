/*
 * Declares two ways to start the feature for a ResourceType, with a zoom flag and an optional
 * title. The second overload also takes an ActivityResultLauncher of Intent, so the caller can get
 * a result back, and an optional acceptText.
 */
package com.dravilor.pdfviewer.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dravilor.pdfviewer.api.models.ResourceType

interface PdfViewerFeatureStarter {
    fun startFeature(
        context: Context,
        resourceType: ResourceType,
        isZoomEnable: Boolean,
        title: String?
    )

    fun startFeature(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        resourceType: ResourceType,
        isZoomEnable: Boolean,
        title: String?,
        acceptText: String?
    )
}
