/*
 * Draws a two-state toggle by moving the inner whiteView between two sets of guidelines inside the
 * bound layout and swapping the backgrounds. check pins whiteView's four edges to the guidelines
 * ending in 2, and uncheck pins them to those ending in 1. Each move is animated with a 350 ms
 * ChangeBounds transition. init inflates the binding and calls uncheck, so a new view starts
 * unchecked, and mIsChecked records which of the two methods ran last.
 */
package com.dravilor.mobile.view.customcheckbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dravilor.app.databinding.CustomCheckboxItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView

class VisaAliasCheckbox(
    context: Context,
    attributeSet: AttributeSet
) : BaseBindingCustomView<CustomCheckboxItemBinding>(context, attributeSet) {

    /**
     * Mirrors whichever of check or uncheck ran last, and isChecked returns it.
     */
    private var mIsChecked: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        setInflatedBinding(CustomCheckboxItemBinding.inflate(inflater, this, true))
        uncheck()
    }

    fun check() {
        val root = binding.root
        val constraintSet = ConstraintSet().apply {
            // Cloning the current constraints keeps every other view in place, so only whiteView's
            // four edges change below.
            clone(root)

            connect(R.id.whiteView, ConstraintSet.LEFT, R.id.guidelineLeft2, ConstraintSet.LEFT)
            connect(R.id.whiteView, ConstraintSet.RIGHT, R.id.guidelineRight2, ConstraintSet.RIGHT)
            connect(R.id.whiteView, ConstraintSet.TOP, R.id.guidelineTop2, ConstraintSet.TOP)
            connect(
                R.id.whiteView,
                ConstraintSet.BOTTOM,
                R.id.guidelineBottom2,
                ConstraintSet.BOTTOM
            )

        }
        val transition = ChangeBounds().apply {
            // A tension of 0 removes the anticipate and overshoot swing, which leaves a plain
            // ease-in-out curve.
            interpolator = AnticipateOvershootInterpolator(0.0f)
            duration = 350
        }
        // The transition must start before applyTo so it can record whiteView's old bounds and
        // animate to the new ones; the background swaps below are not animated.
        TransitionManager.beginDelayedTransition(root, transition)
        constraintSet.applyTo(root)
        root.setBackgroundResource(R.drawable.green_round)
        binding.whiteView.setBackgroundResource(R.drawable.white_green_round)
        mIsChecked = true
    }

    fun uncheck() {
        val root = binding.root
        val constraintSet = ConstraintSet().apply {
            clone(root)

            connect(R.id.whiteView, ConstraintSet.LEFT, R.id.guidelineLeft1, ConstraintSet.LEFT)
            connect(R.id.whiteView, ConstraintSet.RIGHT, R.id.guidelineRight1, ConstraintSet.RIGHT)
            connect(R.id.whiteView, ConstraintSet.TOP, R.id.guidelineTop1, ConstraintSet.TOP)
            connect(
                R.id.whiteView,
                ConstraintSet.BOTTOM,
                R.id.guidelineBottom1,
                ConstraintSet.BOTTOM
            )

        }
        val transition = ChangeBounds().apply {
            interpolator = AnticipateOvershootInterpolator(0f)
            duration = 350
        }
        TransitionManager.beginDelayedTransition(root, transition)
        constraintSet.applyTo(root)
        binding.whiteView.setBackgroundResource(R.drawable.white_round)
        root.setBackgroundResource(R.drawable.green_oval_frame)
        mIsChecked = false
    }

    fun isChecked() = mIsChecked

}
