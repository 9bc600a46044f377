/*
 * A custom layout that changes only measuring; drawing and child placement are left to
 * RelativeLayout.
 */
package com.dravilor.mobile.helpers

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A RelativeLayout as high as it is wide. */
class SquareRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is measured with the width's spec, so an exact 300 px width gives a layout
        // 300 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
