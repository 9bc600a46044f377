/*
 * Draws a soft rounded shadow beneath selected children of a ConstraintLayout. The constructor
 * reads color, offset and blur from XML attributes. updateUI then renders one blurred rounded
 * shape into a bitmap, once. onDraw runs before the children paint and stretches that bitmap to
 * the bounds of each child tagged "customshadow", shifted down by the shadow depth. The companion
 * rectangles are shared across all instances, and tempShadowRectF is rewritten on every draw.
 */
package com.dravilor.mobile.view.shadow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravilor.app.R

class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Shared by every instance. The shadow bitmap is sized from sShadowRect, which matches
         * sShadowRectF, and is stretched to each child's size when drawn.
         */
        val sShadowRectF = RectF(-20f, -20f, 100f, 100f)
        val sShadowRect = Rect(0, 0, sShadowRectF.width().toInt(), sShadowRectF.height().toInt())
        /**
         * Reused as the draw destination; only right and bottom are rewritten here, so left and
         * top stay 0 in the child's translated space.
         */
        var tempShadowRectF = RectF(0f, 0f, 0f, 0f)
    }

    private val mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShadowBitmap: Bitmap? = null
    /**
     * -0x1 (0xFFFFFFFF, opaque white) marks an unset color; updateUI swaps it for a default gray,
     * so an explicit white attribute also ends up gray.
     */
    private var SHADOW_COLOR = -0x1
    private var BLUR_DEPTH = 10
    /**
     * Vertical offset in pixels added to each child's top, which pushes the shadow down below the
     * child.
     */
    private var SHADOW_DEPTH = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, 0, 0)
        try {
            if (typedArray.hasValue(R.styleable.ShadowLayout_shadowColor)) {
                SHADOW_COLOR = typedArray.getColor(R.styleable.ShadowLayout_shadowColor, -0x1)
            }
            if (typedArray.hasValue(R.styleable.ShadowLayout_shadowDepth)) {
                SHADOW_DEPTH = typedArray.getInteger(R.styleable.ShadowLayout_shadowDepth, 0)
            }
            if (typedArray.hasValue(R.styleable.ShadowLayout_blurDepth)) {
                BLUR_DEPTH = typedArray.getInteger(R.styleable.ShadowLayout_blurDepth, 10)
            }
        } finally {
            typedArray.recycle()
        }
        // Runs once, so the bitmap reflects only the attribute values read above.
        updateUI()
    }

    private fun updateUI() {
        mShadowPaint.color = if (SHADOW_COLOR ==  -0x1) Color.parseColor("#DAE1E5") else SHADOW_COLOR
        mShadowPaint.style = Paint.Style.FILL
        // A ViewGroup skips onDraw by default; without this call the shadow would never be drawn.
        setWillNotDraw(false)
        mShadowBitmap = Bitmap.createBitmap(sShadowRect.width(), sShadowRect.height(),
            Bitmap.Config.ARGB_8888)
        val shadowCanvas = Canvas(mShadowBitmap!!)
        // Shifts by +20,+20 so the rect that starts at -20 lands on the bitmap's origin and fills
        // the whole 120x120 bitmap.
        shadowCanvas.translate(-sShadowRectF.left, -sShadowRectF.top)
        mShadowPaint.maskFilter = BlurMaskFilter(BLUR_DEPTH.toFloat(), BlurMaskFilter.Blur.NORMAL)
        shadowCanvas.drawRoundRect(sShadowRectF, sShadowRectF.width(), sShadowRectF.height(), mShadowPaint)
    }

    // Draws the blurred shadow bitmap under every child tagged "customshadow"
    override fun onDraw(canvas: Canvas) {
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView.tag == "customshadow") {
                canvas.save()
                // Moves to the child's position, offset down by SHADOW_DEPTH; e.g. a child at (16,
                // 40) with depth 4 gets its shadow drawn from (16, 44).
                canvas.translate(childView.left.toFloat(), (childView.top + SHADOW_DEPTH).toFloat())
                // Applies the child's own transform (scale, rotation, translation) so the shadow
                // follows it.
                canvas.concat(childView.matrix)
                tempShadowRectF.right = childView.width.toFloat()
                tempShadowRectF.bottom = childView.height.toFloat()
                // Scales the whole 120x120 source to the child's size, e.g. 200x80.
                canvas.drawBitmap(mShadowBitmap!!, sShadowRect, tempShadowRectF, mShadowPaint)
                canvas.restore()
            }
        }
    }
}
