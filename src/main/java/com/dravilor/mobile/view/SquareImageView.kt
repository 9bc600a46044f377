/*
 * Image view that measures its height with the width's measure spec, so both sides are sized
 * against the same constraint.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view as high as it is wide. */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed twice; for example, an exact 120px width yields a 120px-tall
        // view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
