/*
 * Draws a two-part bar by giving `progressDone` and `progressRemaining` `LinearLayout` weights
 * that sum to 100. The two colour methods tint a copy of one drawable and set it as a background.
 * The binding is inflated once in `init` and used by every method.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravilor.app.databinding.IpakHorizontalProgressBinding
import com.dravilor.mobile.R

class IpakHorizontalProgress(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var _binding: IpakHorizontalProgressBinding? = null
    /**
     * Throws if used before `init` assigns `_binding`.
     */
    private val binding: IpakHorizontalProgressBinding
        get() = _binding!!

    init {
        _binding = IpakHorizontalProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setProgress(percent: Float) {
        val doneLayout = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // `percent` is the remaining share. Example: 30 gives a done weight of 70 and a remaining
        // weight of 30. A value outside 0..100 makes one of the weights negative.
        val percentDone =  100 - percent
        doneLayout.weight = percentDone
        binding.progressDone.layoutParams = doneLayout

        val remLayout = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val percentRem = percent
        remLayout.weight = percentRem
        binding.progressRemaining.layoutParams = remLayout
    }

    fun setProgressColor(color: Int) {
        val doneBackground = ContextCompat.getDrawable(context, R.drawable.progress_to_modify)
        // `MULTIPLY` multiplies the drawable's colours by `color`. If the drawable is null, the
        // background is set to null.
        doneBackground?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        binding.progressDone.background = doneBackground
    }

    fun setRemainingColor(color: Int) {
        val doneBackground = ContextCompat.getDrawable(context, R.drawable.progress_to_modify)
        doneBackground?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        // Tints `progressFull`, not `progressRemaining`.
        binding.progressFull.background = doneBackground
    }
}
