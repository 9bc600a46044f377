/*
 * Renders a list of history rows onto A4 pages of an Android PdfDocument and emits the generated
 * file's URI as one successful Result. The header goes on page one, then each row advances a
 * vertical cursor returned by the drawer, and a new page starts when that cursor nears the bottom.
 * The still-open last page is handed with the document to IpakPdfGenerator.
 */
package com.dravilor.mobile.util.pdf.usecase

import android.content.Context
import android.graphics.pdf.PdfDocument

import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.pdf.IpakPdfGenerator
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut
import com.dravilor.mobile.util.pdf.pdfcanvas.CanvasConstants
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHistoryListAsPdfUseCaseImpl @Inject constructor(
    private val context: Context,
    private val canvasDrawer: PdfCanvasDrawer,
    private val dateTimeUtil: DateTimeUtil,
) : GetHistoryListAsPdfUseCase {

    override fun execute(param: GetHistoryListAsPdfUseCaseParam): Flow<Result<PdfGeneratorOutPut>> =
        flow {
            val document = PdfDocument()
            val pageWidth = CanvasConstants.A4_WIDTH
            val pageHeight = CanvasConstants.A4_HEIGHT
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
            var page = document.startPage(pageInfo)
            var canvas = page.canvas
            val bottomPadding = 50f
            // Measured once from the first page; every page has the same size
            val contentHeight = canvas.height - bottomPadding

            // The range label puts the last row's column1 first and the first row's column1
            // second; an empty list yields the text null on both sides.
            var y = canvasDrawer.drawHistoryListHeader(
                canvas,
                param.title,
                "${param.list.lastOrNull()?.column1} - ${param.list.firstOrNull()?.column1}"
            )
            var pageNumber = 1

            param.list.forEach {
                y = canvasDrawer.drawHistoryListRow(canvas, it.column1, it.column2, it.column3, it.column4, y)
                // With canvas height H, contentHeight is H minus 50, so a row ending at y of H
                // minus 100 or more breaks the page.
                if (contentHeight - y <= bottomPadding) {
                    document.finishPage(page)
                    pageNumber++
                    page = document.startPage(
                        PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                    )
                    canvas = page.canvas
                    // Rows resume at y 40 on the new page, with no repeated header.
                    y = 40L
                }
            }

            val fileTime = dateTimeUtil.getPdfFileTime()
            val pdfFileUri =
                IpakPdfGenerator.generatePdf(context, "history", fileTime, document, page)
            emit(Result.success(PdfGeneratorOutPut(pdfFileUri)))
        }
}
