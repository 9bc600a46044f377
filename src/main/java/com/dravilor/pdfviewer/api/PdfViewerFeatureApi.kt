/*
 * Publishes a BaseAPI whose one method supplies a PdfViewerFeatureStarter.
 */
package com.dravilor.pdfviewer.api

import com.dravilor.component_injector.BaseAPI

interface PdfViewerFeatureApi : BaseAPI {
    fun pdfViewerFeatureStarter(): PdfViewerFeatureStarter
}
