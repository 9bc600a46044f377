package com.dravilor.pdfviewer.impl.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

/**
 * Renders the pages of a PDF file to bitmaps with the platform's PdfRenderer. Pages are drawn
 * size pixels wide in portrait, or scaleSize pixels high in landscape, keeping their proportions.
 */
class BouquetPdfRender(
    private val fileDescriptor: ParcelFileDescriptor,
    private val size: Int,
    private val scaleSize: Int,
    private val isPortrait: Boolean,
) {
    private val pdfRenderer = PdfRenderer(fileDescriptor)

    val pageCount: Int get() = pdfRenderer.pageCount

    fun renderPage(index: Int): Bitmap = synchronized(pdfRenderer) {
        pdfRenderer.openPage(index).use { page ->
            val (width, height) = if (isPortrait) {
                size to (size.toLong() * page.height / page.width.coerceAtLeast(1)).toInt()
            } else {
                (scaleSize.toLong() * page.width / page.height.coerceAtLeast(1)).toInt() to scaleSize
            }
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }

    fun close() {
        synchronized(pdfRenderer) {
            pdfRenderer.close()
            fileDescriptor.close()
        }
    }
}
