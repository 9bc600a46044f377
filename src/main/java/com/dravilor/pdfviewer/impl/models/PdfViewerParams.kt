package com.dravilor.pdfviewer.impl.models

import com.dravilor.pdfviewer.api.models.ResourceType

/**
 * What the viewer shows, read from the starting intent.
 */
internal data class PdfViewerParams(
    val resourceType: ResourceType,
    val title: String?,
    val acceptText: String?,
    val isZoomEnable: Boolean,
)
