/*
 * Renders transfer details onto one A4 PDF page and emits the saved file's path. Each collection
 * of the flow builds a new document and page and draws a header. It then draws every detail row
 * below the header, with each drawer call taking the current vertical position and returning the
 * next one. Finally it hands the document and page to IpakPdfGenerator and emits the returned path
 * once as Result.success.
 */
package com.dravilor.mobile.util.pdf.usecase

import android.content.Context
import android.graphics.pdf.PdfDocument
import com.dravilor.mobile.R
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.pdf.IpakPdfGenerator
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTransferDetailsAsPdfUseCaseImpl @Inject constructor(
    private val resUtil: ResUtil,
    private val context: Context,
    private val pdfCanvasDrawer: PdfCanvasDrawer,
    private val dateTimeUtil: DateTimeUtil
) : GetTransferDetailsAsPdfUseCase {
    override fun execute(param: GetTransferDetailsAsPdfUseCaseParam): Flow<Result<PdfGeneratorOutPut>> {
        return flow {
            val pdfDocument = PdfDocument()
            // A4 page size in PostScript points
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas

            // Rows begin 40 points below the position that drawHeader returns.
            var yPosition = pdfCanvasDrawer.drawHeader(canvas, "Demo Bank App", resUtil.getString(R.string.success)) + 40

            param.details.forEach { detail ->
                yPosition = if (detail.isTotal) {
                    pdfCanvasDrawer.drawTotalAmountRow(canvas, detail.key, detail.value, yPosition)
                } else {
                    pdfCanvasDrawer.drawKeyValueRow(canvas, detail.key, detail.value, yPosition)
                }
            }
            val time = dateTimeUtil.getPdfFileTime()
            val pdfPath = IpakPdfGenerator.generatePdf(context, "transfer", time, pdfDocument, page)
            emit(Result.success(PdfGeneratorOutPut(pdfPath)))
        }
    }
}
