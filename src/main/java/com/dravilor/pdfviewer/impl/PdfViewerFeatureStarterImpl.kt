/*
 * Opens PdfViewerActivity and passes the resource to show, an optional title and a zoom flag as
 * intent extras. One overload starts the activity directly. The other also passes an accept text
 * and launches through an ActivityResultLauncher, so the caller gets the result back.
 */
package com.dravilor.pdfviewer.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dravilor.pdfviewer.api.PdfViewerFeatureStarter
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.ui.activity.PdfViewerActivity
import javax.inject.Inject

class PdfViewerFeatureStarterImpl @Inject constructor() : PdfViewerFeatureStarter {

    override fun startFeature(
        context: Context,
        resourceType: ResourceType,
        isZoomEnable: Boolean,
        title: String?
    ) {
        val intent = Intent(context, PdfViewerActivity::class.java)
        // The extra keys are plain strings that PdfViewerActivity must read under the same names.
        intent.putExtra("resourceType", resourceType)
        intent.putExtra("title", title)
        intent.putExtra("isZoomEnable", isZoomEnable)
        context.startActivity(intent)
    }

    override fun startFeature(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        resourceType: ResourceType,
        isZoomEnable: Boolean,
        title: String?,
        acceptText: String?
    ) {
        val intent = Intent(context, PdfViewerActivity::class.java)
        intent.putExtra("resourceType", resourceType)
        intent.putExtra("title", title)
        intent.putExtra("acceptText", acceptText)
        intent.putExtra("isZoomEnable", isZoomEnable)
        // Launching through the launcher, not startActivity, sends the activity's result to the
        // callback registered with that launcher.
        launcher.launch(intent)
    }
}
