/*
 * A spinning loader image. It shows a fixed drawable and, while attached to a window, turns it 40
 * degrees every 125 ms around the view's centre. The runnable advances the angle and redraws. It
 * schedules itself again only while the attach flag is set, so after a detach the next run ends
 * the loop.
 */
package com.dravilor.mobile.view.card

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dravilor.mobile.R

class IpakCardLoader(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {

    private var mRotateDegrees = 0f
    private val DEFAULT_ROTATION_DEGREE = 40f
    private var mFrameTime: Int
    private var mNeedToUpdateView = false
    private var mUpdateViewRunnable: Runnable

    init {
        setImageResource(R.drawable.ic_card_loader)
        mFrameTime = 125
        mUpdateViewRunnable = object : Runnable {
            override fun run() {
                mRotateDegrees += DEFAULT_ROTATION_DEGREE
                // Keeps the angle within 0..320. For example, 320 + 40 gives 360, which wraps to
                // 0.
                mRotateDegrees = if (mRotateDegrees < 360) mRotateDegrees else mRotateDegrees - 360
                invalidate()
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime.toLong())
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(mRotateDegrees, (width / 2).toFloat(), (height / 2).toFloat())
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mNeedToUpdateView = true
        post(mUpdateViewRunnable)
    }

    override fun onDetachedFromWindow() {
        mNeedToUpdateView = false
        super.onDetachedFromWindow()
    }
}
