/*
 * Layout numbers in PDF points shared by the drawer: the 595 by 842 A4 page, the page margins, the
 * icon sizes and the gap between rows.
 */
package com.dravilor.mobile.util.pdf.pdfcanvas

object CanvasConstants {

    //canvas page size
    const val A4_WIDTH = 595
    const val A4_HEIGHT = 842

    //canvas margin
    const val TOP_MARGIN = 60f
    const val BOTTOM_MARGIN = 50f
    const val LEFT_MARGIN = 50f
    const val RIGHT_MARGIN = 50f
    const val BODY_MARGIN = 40

    //canvas components sizes
    const val APP_ICON_WIDTH = 65f
    const val APP_ICON_HEIGHT = 65f
    const val SUCCESS_ICON_WIDTH = 45f
    const val SUCCESS_ICON_HEIGHT = 45f

    const val LINE_SPACE = 15f
}
