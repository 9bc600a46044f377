/*
 * A FrameLayout that inflates qr_scanner and draws a dark mask with a rounded square hole in the
 * centre. The mask bitmap, its canvas and the frame rectangles are made once, at the first layout
 * with a nonzero size. Each onDraw paints the mask colour, clears the frame with CLEAR-mode paint
 * and draws the bitmap. Child views draw later, so they sit above the mask. The companion startX,
 * endX and startY are written at that layout and shared by all instances.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.scan.qrscanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.dravilor.mobile.R
import kotlin.math.min
import kotlin.math.roundToInt

class QRScanner : FrameLayout {

    /**
     * 196.35 rounds to alpha 196 of 255.
     */
    private val backgroundColor =
        ColorUtils.setAlphaComponent(
            Color.BLACK,
            BACKGROUND_ALPHA.roundToInt()
        )

    /**
     * This alpha applies again when the bitmap is drawn, so the mask shows at about (196/255)^2 ≈
     * 0.59 opacity.
     */
    private val alphaPaint = Paint().apply { alpha = BACKGROUND_ALPHA.roundToInt() }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * CLEAR sets covered pixels to fully transparent, cutting the hole.
     */
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * Both stay null until onLayout sees a nonzero size.
     */
    private var maskCanvas: Canvas? = null
    private var maskBitmap: Bitmap? = null

    private val outerRadius = toPx(OUT_RADIUS)
    private val innerRadius = toPx(8f)
    private val outerFrame = RectF()
    private val innerFrame = RectF()

    private var startingPositionOfFrame = 0f
    private var endingPositionOfFrame = 0f

    companion object {

        /**
         * Использовать для определения координаты края left x
         * */
        var startX = 0f

        /**
         * Использовать для определения ширины frame
         * */

        var endX = 0f
        var startY = 0f

        private const val BACKGROUND_ALPHA = 196.35
        private const val FRAME_MARGIN_RATIO = 0
        private const val STROKE_WIDTH = 4f
        private const val OUT_RADIUS: Float = 12f
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // ViewGroups skip onDraw by default; this turns it on.
        setWillNotDraw(false)
        inflate(context, R.layout.qr_scanner, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context) : this(context, null, 0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs once: later size changes keep the first bitmap and frames, and a zero size is
        // skipped because createBitmap rejects it.
        if (maskBitmap == null && width > 0 && height > 0) {
            maskBitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(maskBitmap!!)
            calculateFrameAndTitlePos()
        }
    }

    override fun onDraw(canvas: Canvas) {
        maskCanvas!!.drawColor(backgroundColor)
        maskCanvas!!.drawRoundRect(outerFrame, outerRadius, outerRadius, transparentPaint)
        maskCanvas!!.drawRoundRect(innerFrame, innerRadius, innerRadius, transparentPaint)
        canvas.drawBitmap(maskBitmap!!, 0f, 0f, alphaPaint)

        // Children are drawn afterwards in dispatchDraw, on top of the mask.
        super.onDraw(canvas)
    }

    private fun calculateFrameAndTitlePos() {
        val centerX = width / 2
        val centerY = height / 2

        var frameSize = min(centerX, centerY)

        // On a 1080x1920 view: centre (540, 960), min 540, frameSize 540 - 135 = 405, so
        // outerFrame spans x 135..945 and y 555..1365.
        frameSize = frameSize - frameSize / 4
        // At density 3, 4dp is 12px, so innerFrame spans x 147..933.
        val strokeWidth = toPx(STROKE_WIDTH)

        outerFrame.set(
            (centerX - frameSize).toFloat(),
            (centerY - frameSize).toFloat(),
            (centerX + frameSize).toFloat(),
            (centerY + frameSize).toFloat()
        )
        innerFrame.set(
            outerFrame.left + strokeWidth,
            outerFrame.top + strokeWidth,
            outerFrame.right - strokeWidth,
            outerFrame.bottom - strokeWidth
        )

        startingPositionOfFrame = (centerY - frameSize).toFloat()
        endingPositionOfFrame = (centerY + frameSize).toFloat()

        // A static shared by all instances, so the last instance laid out sets it.
        startX = (centerX - frameSize).toFloat()
        endX = (centerX + frameSize).toFloat()

        // This is the vertical centre, not the frame's top.
        startY = centerY.toFloat()
    }

    /**
     * Multiplies by display density: at 3, 8dp becomes 24px.
     */
    private fun toPx(dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics
        )
    }

    /**
     * Recomputes from the current size without the quarter reduction: on 1080x1920 it gives 960 -
     * 540 = 420.
     */
    fun getStartingPosition(): Int {
        val centerX = width / 2
        val centerY = height / 2

        val frameSize = min(centerX, centerY)

        val startingPositionOfFrame = centerY - frameSize

        return startingPositionOfFrame
    }


    /**
     * Same sum with a plus: 960 + 540 = 1500 on 1080x1920.
     */
    fun getEndingPosition(): Int {
        val centerX = width / 2
        val centerY = height / 2

        val frameSize = min(centerX, centerY)

        val startingPositionOfFrame = centerY + frameSize

        return startingPositionOfFrame
    }

}
