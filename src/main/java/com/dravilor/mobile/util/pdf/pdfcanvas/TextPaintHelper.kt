/*
 * Supplies the shared styling for drawn PDF pages: text paints, line and fill paints, and two SVG
 * icons rendered to Pictures. Each text paint and icon is a function of Context, so every call
 * builds a fresh TextPaint or Picture and loads its font or SVG resource from that Context. The
 * four plain Paint values are single instances, created once and shared by every caller. The text
 * paints differ only in size, color and whether they use the regular or bold Roboto font.
 */
package com.dravilor.mobile.util.pdf.pdfcanvas

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.text.TextPaint

import androidx.core.content.res.ResourcesCompat.getFont

import com.caverock.androidsvg.SVG
import com.dravilor.mobile.R

object TextPaintHelper {

    /**
     * Base size in the paint's pixel units; the key and value paints use 16 (20 - 4) and the total
     * paint uses 24 (20 + 4).
     */
    private const val defaultTextSize = 20F
    private const val smallTextSize = 15F
    private const val smallXTextSize = 12F
    private const val headerTextSize = defaultTextSize
    private val defaultTextColor = Color.rgb(51, 51, 51)

    val normalTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = defaultTextSize
            color = defaultTextColor
            typeface = getFont(context, R.font.roboto_regular)
        }
    }

    val smallTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = smallTextSize
            color = defaultTextColor
            typeface = getFont(context, R.font.roboto_regular)
        }
    }

    val smallXTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = smallXTextSize
            color = defaultTextColor
            typeface = getFont(context, R.font.roboto_regular)
        }
    }

    val headerTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = headerTextSize
            color = defaultTextColor
            typeface = getFont(context, R.font.roboto_bold)
        }
    }

    /**
     * Reads greenTextColor only when invoked, which is after the object has finished initializing,
     * so its later declaration does not leave the color unset.
     */
    val statusTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = headerTextSize
            color = greenTextColor
            typeface = getFont(context, R.font.roboto_bold)
        }
    }


    private val keyTextColor = Color.rgb(102, 102, 102)


    val keyTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = defaultTextSize - 4
            color = keyTextColor
            typeface = getFont(context, R.font.roboto_regular)
        }
    }

    private val valueTextColor = Color.rgb(51, 51, 51)

    val valueTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = defaultTextSize - 4
            color = valueTextColor
            typeface = getFont(context, R.font.roboto_bold)
        }
    }

    private val totalTextColor = Color.rgb(61, 154, 115)

    val totalTextPaint: (Context) -> TextPaint = { context ->
        TextPaint().apply {
            textSize = defaultTextSize + 4
            color = totalTextColor
            typeface = getFont(context, R.font.roboto_bold)
        }
    }

    private val keyValueDivider = Color.rgb(224, 230, 233)

    /**
     * Created once when the object initializes, so any change to this Paint's color or stroke
     * affects every drawing that uses it.
     */
    val keyValueDividerPaint = Paint().apply {
        color = keyValueDivider
        strokeWidth = 1F
    }

    private val totalDivider = Color.rgb(224, 230, 233)

    val totalDividerPaint = Paint().apply {
        color = totalDivider
        strokeWidth = 5F
    }

    val borderPaint = Paint().apply {
        color = defaultTextColor
        strokeWidth = 1F
        style = Paint.Style.STROKE
    }

    private val grayBackgroundColor = Color.rgb(192, 192, 192)

    val backgroundPaint = Paint().apply {
        color = grayBackgroundColor
        style = Paint.Style.FILL
    }

    private const val appIconSize = 65F

    /**
     * Parses the SVG resource on each call and sets its document size to 65 by 65 before
     * rendering, so the returned Picture is drawn at that fixed size.
     */
    val appIcon: (Context) -> Picture = { context ->
        val svgData = SVG.getFromResource(context, R.raw.svg_app_icon)
        svgData.documentWidth = appIconSize
        svgData.documentHeight = appIconSize
        svgData.renderToPicture()
    }

    private const val successIconSize = 45F

    val successIcon: (Context) -> Picture = { context ->
        val svgData = SVG.getFromResource(context, R.raw.svg_success_icon)
        svgData.documentWidth = successIconSize
        svgData.documentHeight = successIconSize
        svgData.renderToPicture()
    }

    private val greenTextColor = Color.rgb(61, 154, 115)

}
