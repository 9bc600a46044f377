/*
 * Builds a horizontal row of oval dots from styled attributes and animates them as a staggered
 * jump loop. The constructor reads count, size, spacing, color and timing, then adds one child
 * view per dot. startAnimation builds one AnimatorSet of per-dot translation animators;
 * stopAnimation cancels it and puts the dots back on their baseline. The animator field is the
 * shared state, and null means idle. With auto play, the attach, visibility and detach callbacks
 * call start and stop.
 */
package com.dravilor.mobile.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.dravilor.app.R

/** A row of dots that jump one after another, in a loop, while the view is shown. */
class IpakLoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val autoPlay: Boolean
    private val dotsColor: Int
    private val dotsCount: Int
    private val dotsSize: Int
    private val dotsSpace: Int
    private val jumpDuration: Int
    private val jumpHeight: Int
    private val loopDuration: Int
    private val loopStartDelay: Int
    private var animator: AnimatorSet? = null

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.IpakLoadingDots)
        autoPlay = a.getBoolean(R.styleable.IpakLoadingDots_LoadingDots_auto_play, true)
        dotsColor = a.getColor(R.styleable.IpakLoadingDots_LoadingDots_dots_color, Color.GRAY)
        dotsCount = a.getInt(R.styleable.IpakLoadingDots_LoadingDots_dots_count, 3)
        dotsSize = a.getDimensionPixelSize(R.styleable.IpakLoadingDots_LoadingDots_dots_size, (8 * density).toInt())
        dotsSpace = a.getDimensionPixelSize(R.styleable.IpakLoadingDots_LoadingDots_dots_space, (4 * density).toInt())
        jumpDuration = a.getInt(R.styleable.IpakLoadingDots_LoadingDots_jump_duration, 400)
        // The jump height defaults to half the dot size, so the default 8dp dot jumps 4dp.
        jumpHeight = a.getDimensionPixelSize(R.styleable.IpakLoadingDots_LoadingDots_jump_height, dotsSize / 2)
        loopDuration = a.getInt(R.styleable.IpakLoadingDots_LoadingDots_loop_duration, 600)
        loopStartDelay = a.getInt(R.styleable.IpakLoadingDots_LoadingDots_loop_start_delay, 100)
        a.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        // Top padding equal to the jump height leaves room above the bottom-aligned dots for their
        // upward jump.
        setPadding(0, jumpHeight, 0, 0)
        repeat(dotsCount) { i ->
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(dotsColor) }
            }, LayoutParams(dotsSize, dotsSize).apply { if (i > 0) marginStart = dotsSpace })
        }
    }

    fun startAnimation() {
        // An animation that is already running is kept, so repeated starts from attach and
        // visibility changes do not stack animators.
        if (animator != null) return
        // This is the stagger between dots. With the defaults it is 600 / 3 = 200 ms, so the first
        // run of dot i starts at 100 + 200·i ms (100, 300, 500). A single dot gets no offset.
        val step = if (dotsCount > 1) loopDuration / dotsCount else 0
        animator = AnimatorSet().apply {
            playTogether((0 until childCount).map { i ->
                ObjectAnimator.ofFloat(getChildAt(i), View.TRANSLATION_Y, 0f, -jumpHeight.toFloat(), 0f).apply {
                    duration = jumpDuration.toLong()
                    // The start delay applies only before the first run. The repeats then follow
                    // back to back, and because every dot has the same duration, the offsets
                    // between dots hold.
                    startDelay = (loopStartDelay + i * step).toLong()
                    // Runs until stopAnimation cancels it.
                    repeatCount = ObjectAnimator.INFINITE
                }
            })
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        // cancel leaves each dot where it was mid-jump, so every child's translation is reset to
        // the baseline.
        for (i in 0 until childCount) getChildAt(i).translationY = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only this view's own visibility is checked here.
        if (autoPlay && visibility == VISIBLE) startAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // visibility belongs to changedView, which can be this view or an ancestor. Before attach,
        // the change is ignored and onAttachedToWindow decides instead.
        if (!autoPlay || !isAttachedToWindow) return
        if (visibility == VISIBLE) startAnimation() else stopAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animators before the view leaves the window.
        stopAnimation()
        super.onDetachedFromWindow()
    }
}
