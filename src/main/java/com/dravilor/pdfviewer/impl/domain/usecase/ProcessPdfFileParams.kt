/*
 * Input for processing: the reader state, a target width and height, and an orientation that
 * defaults to portrait.
 */
package com.dravilor.pdfviewer.impl.domain.usecase

import com.dravilor.pdfviewer.impl.models.PdfReaderState

data class ProcessPdfFileParams(
    val state: PdfReaderState,
    val width: Int,
    val height: Int,
    val portrait: Boolean = true
)
