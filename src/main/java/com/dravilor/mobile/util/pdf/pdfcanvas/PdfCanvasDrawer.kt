/*
 * Draws the parts of a PDF page onto a Canvas one piece at a time. Every method except the footer
 * returns a Long y coordinate, and the methods taking yPos draw from that coordinate. A caller
 * therefore builds a page by passing each returned value into the next call.
 */
package com.dravilor.mobile.util.pdf.pdfcanvas

import android.graphics.Canvas

interface PdfCanvasDrawer {

    fun drawHeader(
        canvas: Canvas,
        header: String,
        status: String
    ): Long

    fun drawKeyValueRow(
        canvas: Canvas,
        key: String,
        value: String,
        yPos: Long
    ): Long

    fun drawTotalAmountRow(
        canvas: Canvas,
        key: String,
        value: String,
        yPos: Long
    ): Long

    fun drawHistoryListHeader(
        canvas: Canvas,
        header: String,
        subHeader: String
    ): Long

    fun drawHistoryListRow(
        canvas: Canvas,
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        yPos: Long
    ): Long

    fun drawLoanGraphHeader(
        canvas: Canvas,
        header: String
    ): Long

    fun drawLoanHeaderDetails(
        canvas: Canvas,
        key: String,
        value: String,
        yPos: Long
    ): Long

    fun drawLoanGraphTableRow(
        canvas: Canvas,
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        value5: String,
        isGrayBackground: Boolean,
        yPos: Long
    ): Long

    /**
     * Returns no position, so nothing can be chained after it.
     */
    fun drawLoanGraphFooter(
        canvas: Canvas,
        footerText: String,
        yPos: Long
    )
}
