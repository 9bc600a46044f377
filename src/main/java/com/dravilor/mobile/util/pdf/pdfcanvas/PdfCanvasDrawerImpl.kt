/*
 * Draws each part of a page at fixed positions built from CanvasConstants, with paints and icons
 * requested from TextPaintHelper. The header methods start from TOP_MARGIN; every other method
 * starts from the yPos it is given. Each method returns the next free y, truncated to Long.
 * Wrapped text uses a StaticLayout whose top-left corner is moved to the cell with save, translate
 * and restore, so the translation does not leak into later drawing.
 */
package com.dravilor.mobile.util.pdf.pdfcanvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.max

/**
 * Keeps only the Context used to look up paints and icons, so the caller must carry the y position
 * from call to call.
 */
class PdfCanvasDrawerImpl(
    private val context: Context
) : PdfCanvasDrawer {

    override fun drawHeader(canvas: Canvas, header: String, status: String): Long {
        val headerTextPaint = TextPaintHelper.headerTextPaint(context)
        val statusTextPaint = TextPaintHelper.statusTextPaint(context)
        // Band height is the icon size or the two text lines plus LINE_SPACE, whichever is larger.
        // With text sizes 20 and 14, 20+14+15 is 49, so the band is 65 units tall.
        val headerHeight = max(
            CanvasConstants.APP_ICON_WIDTH,
            headerTextPaint.textSize + statusTextPaint.textSize + CanvasConstants.LINE_SPACE
        )

        //draw app icon
        val icon = TextPaintHelper.appIcon(context)
        // Centres the app icon vertically in the band; drawPicture stretches the picture into the
        // rect. With a 65 band the top is 60+(65-65)/2, so the icon spans 60 to 125 at x 50 to
        // 115.
        canvas.drawPicture(
            icon,
            Rect(
                CanvasConstants.LEFT_MARGIN.toInt(),
                (CanvasConstants.TOP_MARGIN + (headerHeight - CanvasConstants.APP_ICON_WIDTH) / 2).toInt(),
                (CanvasConstants.LEFT_MARGIN + CanvasConstants.APP_ICON_WIDTH).toInt(),
                (CanvasConstants.TOP_MARGIN + (headerHeight - CanvasConstants.APP_ICON_WIDTH) / 2 + CanvasConstants.APP_ICON_WIDTH).toInt()
            )
        )
        //draw success icon
        val successIcon = TextPaintHelper.successIcon(context)
        // The success icon's right edge sits LEFT_MARGIN from the page edge; on a 595-wide page it
        // spans x 500 to 545.
        canvas.drawPicture(
            successIcon,
            Rect(
                (canvas.width - CanvasConstants.LEFT_MARGIN - CanvasConstants.SUCCESS_ICON_WIDTH).toInt(),
                (CanvasConstants.TOP_MARGIN + (headerHeight - CanvasConstants.SUCCESS_ICON_WIDTH) / 2).toInt(),
                (canvas.width - CanvasConstants.LEFT_MARGIN).toInt(),
                (CanvasConstants.TOP_MARGIN + (headerHeight - CanvasConstants.SUCCESS_ICON_WIDTH) / 2 + CanvasConstants.SUCCESS_ICON_WIDTH).toInt()
            )
        )

        //draw title
        val mainLineSpace =
            (headerHeight - (headerTextPaint.textSize + statusTextPaint.textSize)) / 3

        // Splits the spare band height into three equal gaps: above, between and below the two
        // lines. With sizes 20 and 14 in a 65 band, the gap is 31/3, about 10.33, so the header
        // baseline is about 90.33. The text starts at x 135, 20 units right of the app icon.
        var linePos = CanvasConstants.TOP_MARGIN + mainLineSpace + headerTextPaint.textSize
        canvas.drawText(
            header,
            CanvasConstants.LEFT_MARGIN + CanvasConstants.APP_ICON_WIDTH + 20,
            linePos, //position of y-axis of draw - baseline
            headerTextPaint
        )
        // The status baseline comes one more gap plus the status size lower, about 114.67 in the
        // same example, which leaves one gap below it.
        linePos =
            CanvasConstants.TOP_MARGIN + mainLineSpace + headerTextPaint.textSize + mainLineSpace + statusTextPaint.textSize
        canvas.drawText(
            status,
            CanvasConstants.LEFT_MARGIN + CanvasConstants.APP_ICON_WIDTH + 20,
            linePos,
            statusTextPaint
        )

        // The next content starts at the bottom of the band, 125 in the example, with no extra
        // spacing.
        val nextPos =
            CanvasConstants.TOP_MARGIN + headerHeight

        return nextPos.toLong()
    }

    /**
     * Lays the key out on the left half and the value on the right half of the area between the
     * margins. The row is as tall as the taller of the two wrapped layouts.
     */
    override fun drawKeyValueRow(canvas: Canvas, key: String, value: String, yPos: Long): Long {

        val lineWidth = canvas.width - CanvasConstants.LEFT_MARGIN - CanvasConstants.RIGHT_MARGIN
        // On a 595-wide page the line is 495, so each half is (495-10)/2 = 242.5. The layouts get
        // 242 after toInt, leaving a gap of about 10 units between the halves.
        val keyRowWidth = (lineWidth - 10) / 2

        // The value column starts at 595-50-242.5 = 302.5, so its right edge meets the right
        // margin.
        val valXPos = canvas.width - CanvasConstants.RIGHT_MARGIN - keyRowWidth

        //create layout base row for draw key and value
        val keyLayout = StaticLayout.Builder.obtain(
            key, 0, key.length,
            TextPaintHelper.keyTextPaint(context),
            keyRowWidth.toInt()
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

        // ALIGN_OPPOSITE pushes the value text against the right edge of its column for
        // left-to-right text.
        val valueLayout = StaticLayout.Builder.obtain(
            value, 0, value.length,
            TextPaintHelper.valueTextPaint(context),
            keyRowWidth.toInt()
        ).setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
            .build()

        //start draw text
        val lineHeight = kotlin.math.max(keyLayout.height, valueLayout.height)

        // StaticLayout draws from its own origin, so yPos is the top of the text, not a baseline
        // as with drawText.
        canvas.save()
        canvas.translate(CanvasConstants.LEFT_MARGIN, yPos.toFloat())
        keyLayout.draw(canvas)
        canvas.restore()
        canvas.save()
        canvas.translate(valXPos.toFloat(), yPos.toFloat())
        valueLayout.draw(canvas)
        canvas.restore()

        //draw line to bottom of key/value row
        canvas.drawLine(
            CanvasConstants.LEFT_MARGIN,
            (yPos + lineHeight + 7).toFloat(),
            (canvas.width - CanvasConstants.LEFT_MARGIN).toFloat(),
            (yPos + lineHeight + 7).toFloat(),
            TextPaintHelper.keyValueDividerPaint
        )

        //set new position
        return (yPos + lineHeight + CanvasConstants.LINE_SPACE + 7).toLong()

    }

    /**
     * Same column layout as a key-value row, but the value uses the total paint and a divider is
     * drawn above the row.
     */
    override fun drawTotalAmountRow(canvas: Canvas, key: String, value: String, yPos: Long): Long {

        val lineWidth = canvas.width - CanvasConstants.LEFT_MARGIN - CanvasConstants.RIGHT_MARGIN
        val keyRowWidth = (lineWidth - 10) / 2
        val valXPos = canvas.width - CanvasConstants.RIGHT_MARGIN - keyRowWidth

        //create layout base row for draw key and value
        val keyLayout = StaticLayout.Builder.obtain(
            key, 0, key.length,
            TextPaintHelper.keyTextPaint(context),
            keyRowWidth.toInt()
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        // The width is the same 242 as the key, so long totals wrap rather than overflow.
        val valueLayout = StaticLayout.Builder.obtain(
            value, 0, value.length,
            TextPaintHelper.totalTextPaint(context),
            keyRowWidth.toInt()
        ).setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
            .build()

        // The divider sits LINE_SPACE above yPos. After drawKeyValueRow this lands exactly on that
        // row's divider: with yPos 163, the line is at 148, the same y where the previous row drew
        // its divider.
        canvas.drawLine(
            CanvasConstants.LEFT_MARGIN,
            yPos - CanvasConstants.LINE_SPACE,
            canvas.width - CanvasConstants.RIGHT_MARGIN,
            yPos - CanvasConstants.LINE_SPACE,
            TextPaintHelper.totalDividerPaint
        )
        canvas.save()
        canvas.translate(CanvasConstants.LEFT_MARGIN, yPos.toFloat())
        keyLayout.draw(canvas)
        canvas.restore()
        canvas.save()
        canvas.translate(valXPos.toFloat(), yPos.toFloat())
        valueLayout.draw(canvas)
        canvas.restore()

        // The next content starts LINE_SPACE below the taller of the two layouts.
        return (yPos + max(keyLayout.height, valueLayout.height) + CanvasConstants.LINE_SPACE).toLong()

    }

    /**
     * Centres the app icon and two text lines across the page. It always starts at TOP_MARGIN, so
     * it must be the first element on a page.
     */
    override fun drawHistoryListHeader(canvas: Canvas, header: String, subHeader: String): Long {

        //draw icon
        val icon = TextPaintHelper.appIcon(context)
        // canvas.width / 2 is integer division: 595 gives 297, so the icon spans x 264 to 329
        // after toInt and y 60 to 125.
        canvas.drawPicture(
            icon,
            Rect(
                (canvas.width / 2 - CanvasConstants.APP_ICON_WIDTH / 2).toInt(),
                CanvasConstants.TOP_MARGIN.toInt(),
                (canvas.width / 2 + CanvasConstants.APP_ICON_WIDTH / 2).toInt(),
                (CanvasConstants.TOP_MARGIN + CanvasConstants.APP_ICON_HEIGHT).toInt()
            )
        )

        // Text positions are baselines, so the header baseline is 125 + 40 = 165.
        var yPos = CanvasConstants.TOP_MARGIN + CanvasConstants.APP_ICON_HEIGHT

        //add header
        val paint = TextPaintHelper.normalTextPaint(context)
        val headerWidth = paint.measureText(header)
        val subHeaderWidth = paint.measureText(subHeader)
        yPos += CanvasConstants.BODY_MARGIN

        //draw header
        canvas.drawText(
            header,
            (canvas.width - headerWidth) / 2,
            yPos,
            paint
        )

        // With a text size of 16, the sub-header baseline lands at 165 + 16 + 10 = 191.
        yPos += paint.textSize + 10

        //draw sub header
        canvas.drawText(
            subHeader,
            (canvas.width - subHeaderWidth) / 2,
            yPos,
            paint
        )

        // The returned y is one text size below the sub-header baseline, 207 in the example, with
        // no further gap.
        yPos += paint.textSize

        return yPos.toLong()
    }

    override fun drawHistoryListRow(
        canvas: Canvas,
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        yPos: Long
    ): Long {

        //calculate 4 columns for this row
        val lineWidth = canvas.width - CanvasConstants.LEFT_MARGIN - CanvasConstants.RIGHT_MARGIN
        // The width is truncated to whole units: 495/4 = 123.75 becomes 123. The four cells then
        // end at x 542, three units short of the right margin.
        val colWidth = (lineWidth / 4).toInt()
        val paint = TextPaintHelper.smallTextPaint(context)

        //create 4 column layout
        val layoutCol1 =
            StaticLayout.Builder.obtain(
                value1,
                0,
                value1.length,
                paint,
                colWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol2 =
            StaticLayout.Builder.obtain(
                value2,
                0,
                value2.length,
                paint,
                colWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol3 =
            StaticLayout.Builder.obtain(
                value3,
                0,
                value3.length,
                paint,
                colWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol4 =
            StaticLayout.Builder.obtain(
                value4,
                0,
                value4.length,
                paint,
                colWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        // The columns start at x 50, 173, 296 and 419 for a 123-wide column.
        val col1Pos = CanvasConstants.LEFT_MARGIN
        val col2Pos = colWidth + CanvasConstants.LEFT_MARGIN
        val col3Pos = colWidth * 2 + CanvasConstants.LEFT_MARGIN
        val col4Pos = colWidth * 3 + CanvasConstants.LEFT_MARGIN

        // Every cell border uses the tallest column's height, so the cells of one row line up even
        // when only one value wraps.
        val height = maxOf(
            layoutCol1.height,
            layoutCol2.height,
            layoutCol3.height,
            layoutCol4.height
        )
        // Each column draws its border rect first and its centred text afterwards, so the text
        // stays on top.
        for (i in 0..3) {
            val column: StaticLayout
            var xPosition: Float
            when (i) {
                0 -> {
                    column = layoutCol1
                    xPosition = col1Pos
                }
                1 -> {
                    column = layoutCol2
                    xPosition = col2Pos
                }
                2 -> {
                    column = layoutCol3
                    xPosition = col3Pos
                }
                else -> {
                    column = layoutCol4
                    xPosition = col4Pos
                }
            }
            //draw text on canvas
            canvas.drawRect(
                Rect(
                    xPosition.toInt(),
                    yPos.toInt(),
                    xPosition.toInt() + colWidth,
                    yPos.toInt() + height
                ), TextPaintHelper.borderPaint
            )
            canvas.save()
            canvas.translate(xPosition, yPos.toFloat())
            column.draw(canvas)
            canvas.restore()
        }

        // No spacing is added, so the next row's top border lies on this row's bottom border.
        val newPosition = yPos + height

        return newPosition.toLong()
    }

    /**
     * The header baseline is TOP_MARGIN itself, so the glyphs rise above y 60. The text is centred
     * using its measured width.
     */
    override fun drawLoanGraphHeader(canvas: Canvas, header: String): Long {
        var yPosition = CanvasConstants.TOP_MARGIN

        //draw header
        val paint = TextPaintHelper.normalTextPaint(context)
        val headerWidth = paint.measureText(header)
        canvas.drawText(
            header,
            (canvas.width - headerWidth) / 2,
            yPosition,
            paint
        )

        // Returns TOP_MARGIN plus the text size, for example 76 with a size of 16.
        yPosition += paint.textSize

        return yPosition.toLong()
    }

    /**
     * The baseline is yPos + 50/10, that is yPos + 5, and the result is a Float because the margin
     * is a Float.
     */
    override fun drawLoanHeaderDetails(canvas: Canvas, key: String, value: String, yPos: Long): Long {
        var yPosition = yPos + CanvasConstants.LEFT_MARGIN / 10

        //draw details in this line
        val paint = TextPaintHelper.smallTextPaint(context)
        // Key and value are joined with nothing between them, so any separator must already be in
        // one of them. The text is a single line and does not wrap.
        canvas.drawText(
            "$key$value",
            CanvasConstants.LEFT_MARGIN,
            yPosition.toFloat(),
            paint
        )

        // With yPos 76 and a size of 12, the baseline is 81 and the method returns 93.
        yPosition += paint.textSize

        return yPosition.toLong()
    }

    /**
     * Works like the history row, but with five columns inside a fixed 70-unit side margin. It can
     * also shade the whole row.
     */
    override fun drawLoanGraphTableRow(
        canvas: Canvas,
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        value5: String,
        isGrayBackground: Boolean,
        yPos: Long
    ): Long {
        var yPosition = yPos.toInt()

        //table side margin
        val tableMargin = 70f

        //calculate 5 columns for this row
        val lineWidth = canvas.width - 2 * tableMargin
        // On a 595-wide page the inner width is 455, so every column is 91. They start at x 70,
        // 161, 252, 343 and 434 and end at 525.
        val colWidth = (lineWidth / 5).toInt()
        val paint = TextPaintHelper.smallXTextPaint(context)

        //create 5 column layout
        val layoutCol1 =
            StaticLayout.Builder.obtain(value1, 0, value1.length, paint, colWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol2 =
            StaticLayout.Builder.obtain(value2, 0, value2.length, paint, colWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol3 =
            StaticLayout.Builder.obtain(value3, 0, value3.length, paint, colWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol4 =
            StaticLayout.Builder.obtain(value4, 0, value4.length, paint, colWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val layoutCol5 =
            StaticLayout.Builder.obtain(value5, 0, value5.length, paint, colWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

        val col1Pos: Float = tableMargin
        val col2Pos: Float = colWidth + tableMargin
        val col3Pos: Float = colWidth * 2 + tableMargin
        val col4Pos: Float = colWidth * 3 + tableMargin
        val col5Pos: Float = colWidth * 4 + tableMargin

        // All five cells share the tallest layout's height, keeping borders and shading even
        // across the row.
        val height =
            maxOf(
                layoutCol1.height,
                layoutCol2.height,
                layoutCol3.height,
                layoutCol4.height,
                layoutCol5.height
            )

        var column: StaticLayout
        var xPos: Float

        for (i in 0..4) {
            when (i) {
                0 -> {
                    column = layoutCol1
                    xPos = col1Pos
                }
                1 -> {
                    column = layoutCol2
                    xPos = col2Pos
                }
                2 -> {
                    column = layoutCol3
                    xPos = col3Pos
                }
                3 -> {
                    column = layoutCol4
                    xPos = col4Pos
                }
                else -> {
                    column = layoutCol5
                    xPos = col5Pos
                }
            }

            //draw border line
            canvas.drawRect(
                Rect(
                    xPos.toInt(),
                    yPosition,
                    xPos.toInt() + colWidth,
                    yPosition + height
                ), TextPaintHelper.borderPaint
            )

            //fill gray background
            if (isGrayBackground) {
                // The fill is drawn after the border and before the text, so the text is painted
                // over the fill.
                canvas.drawRect(
                    Rect(
                        xPos.toInt(),
                        yPosition,
                        xPos.toInt() + colWidth,
                        yPosition + height
                    ), TextPaintHelper.backgroundPaint
                )
            }

            //draw text on canvas
            canvas.save()
            // yPos and yPosition hold the same value here; the text top matches the cell top.
            canvas.translate(xPos, yPos.toFloat())
            column.draw(canvas)
            canvas.restore()
        }

        // No spacing is added, so consecutive rows share a border line.
        yPosition += height
        return yPosition.toLong()
    }

    /**
     * Draws one unwrapped line with its baseline at yPos, starting at the left margin.
     */
    override fun drawLoanGraphFooter(canvas: Canvas, footerText: String, yPos: Long) {
        canvas.drawText(
            footerText,
            CanvasConstants.LEFT_MARGIN,
            yPos.toFloat(),
            TextPaintHelper.smallTextPaint(context)
        )
    }
}
