/*
 * Fades a view in from zero while it grows slightly to full size.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

internal fun View.animateAppearance() {
    // Initial state for animation
    scaleX = 0.97f
    scaleY = 0.97f
    alpha = 0f

    // Create animators
    val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f)
    val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f)
    val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f)

    // Create animator set and start it
    AnimatorSet().apply {
        playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        // All three animators share the 300 ms duration, so the fade and the 3% growth finish
        // together.
        duration = 300
        start()
    }
}
