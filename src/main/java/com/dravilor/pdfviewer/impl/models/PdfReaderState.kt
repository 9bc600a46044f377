package com.dravilor.pdfviewer.impl.models

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.utils.BouquetPdfRender
import java.io.File

/**
 * The document a reader shows: its source, the local copy once loaded (isLoaded), the renderer of
 * its pages, and the error that stopped loading, if any.
 */
abstract class PdfReaderState(
    val resource: ResourceType,
    val isZoomEnable: Boolean,
) {
    var mFile by mutableStateOf<File?>(null)

    var mError by mutableStateOf<Throwable?>(null)

    var pdfRender by mutableStateOf<BouquetPdfRender?>(null)

    var scale by mutableFloatStateOf(1f)

    val file: File? get() = mFile

    val error: Throwable? get() = mError

    val isLoaded: Boolean get() = mFile != null

    val pdfPageCount: Int get() = pdfRender?.pageCount ?: 0
}

/**
 * Pages one under the other in a lazy list.
 */
class VerticalPdfReaderState(
    resource: ResourceType,
    isZoomEnable: Boolean,
) : PdfReaderState(resource, isZoomEnable) {
    val lazyState = LazyListState()
}

@Composable
fun rememberVerticalPdfReaderState(
    resource: ResourceType,
    isZoomEnable: Boolean = false,
): VerticalPdfReaderState = remember(resource) { VerticalPdfReaderState(resource, isZoomEnable) }
