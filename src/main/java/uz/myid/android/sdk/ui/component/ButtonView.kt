/*
 * Styles a text view as the advice screen's primary button when it is constructed: a shaped
 * background, one centered bold line at 16sp, the button content color and equal top and bottom
 * padding.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.utils.FontUtils
import uz.myid.android.sdk.ui.utils.ViewUtils

/**
 * Full-width text button of the advice screen, in the primary button shape.
 */
class ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setBackgroundResource(R.drawable.myid_shape_primary_button_background)
        gravity = Gravity.CENTER
        FontUtils.setFont(this, R.font.myid_font_bold)
        isAllCaps = false
        maxLines = 1
        textSize = 16f
        setTextColor(ViewUtils.getColor(context, R.color.myid_button_content_color))
        // 15 dp converted to pixels and applied to top and bottom only, so horizontal padding
        // stays zero.
        val padding = ViewUtils.toPixels(context, 15)
        setPadding(0, padding, 0, padding)
    }
}
