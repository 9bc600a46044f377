/*
 * Draws a red horizontal scan line across the scanner frame and, while animation is on, moves it
 * up and down. Each onDraw posts refreshView, which moves the line by 5 and calls invalidate, and
 * that triggers the next onDraw, so the loop runs until stopAnimation clears the flags. The line's
 * x range and first y come from QRScanner, while the bounce limits come from setPositions.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.scan.qrscanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RedIndicator : View {

    private val paint = Paint()

    private var mHeight: Int = 0
    /**
     * Current y of the line; 0 means unset, so onDraw replaces it with QRScanner.startY.
     */
    private var mPosY: Float = 0f

    private var verticalStartingPosition = 0f
    private var verticalEndingPosition: Float = 0f

    private var runAnimation = true
    private var showLine = true


    private var isGoingDown = true
    private var refreshRunnable: Runnable? = null


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        paint.color = Color.RED
        paint.strokeWidth = 5f

        refreshRunnable = Runnable { refreshView() }
    }

    override fun onDraw(canvas: Canvas) {
        mHeight = height / 2


        if (showLine) {

            if (mPosY == 0f) {
                mPosY = QRScanner.startY
            }


            canvas.drawLine(QRScanner.startX, mPosY, QRScanner.endX, mPosY, paint)

        }

        if (runAnimation)
            refreshRunnable?.let { handler.postDelayed(it, 0) }
    }

    fun startAnimation() {
        this.runAnimation = true
        this.showLine = true
        invalidate()
    }

    fun stopAnimation() {

        this.runAnimation = false
        this.showLine = false
        reset()
        invalidate()
    }


    private fun reset() {
        mPosY = 0f
        isGoingDown = true
    }

    private fun refreshView() {

        if (isGoingDown) {
            mPosY += 5f
            // Overshoot is clamped: at 100 going down with an end of 102, the next step gives 105,
            // so the line snaps to 102 and turns back.
            if (mPosY > verticalEndingPosition) {
                mPosY = verticalEndingPosition
                isGoingDown = false
            }
        } else {
            mPosY -= 5f
            if (mPosY < verticalStartingPosition) {
                mPosY = verticalStartingPosition
                isGoingDown = true
            }
        }
        invalidate()
    }

    fun setPositions(start: Float, end: Float) {

        verticalStartingPosition = start
        verticalEndingPosition = end
    }

}
