/*
 * Downloads an image from the given URL and places it as the only page of a new PDF whose page
 * size equals the image's pixel size. The bitmap is decoded on the IO dispatcher and drawn at full
 * size onto the page canvas. The document and page then go to the PDF generator along with the
 * bills folder and a time-stamped name from DateTimeUtil, and the returned file is emitted once as
 * a success.
 */
package com.dravilor.mobile.util.pdf.usecase

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument

import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.pdf.IpakPdfGenerator
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut

import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class GetChequeAsPdfUseCaseImpl @Inject constructor(
    private val context: Context,
    private val dateTimeUtil: DateTimeUtil,
) : GetChequeAsPdfUseCase {
    override fun execute(param: String): Flow<Result<PdfGeneratorOutPut>> = flow {
        // A malformed string throws here, so the flow fails instead of emitting a failed Result.
        val url = URL(param)
        // Opening the connection and reading the stream block, so both run on Dispatchers.IO.
        val bitmap = withContext(Dispatchers.IO) {
            url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        }

        val document = PdfDocument()
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = document.startPage(pageInfo)
        page.canvas.drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
        val file = IpakPdfGenerator.generatePdf(
            context,
            FOLDER_NAME,
            dateTimeUtil.getPdfFileTime(),
            document,
            page
        )
        emit(Result.success(PdfGeneratorOutPut(file)))
    }

}
