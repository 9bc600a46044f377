package com.dravilor.mobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.dravilor.app.R

/**
 * A switch between two currencies: frame_background is its track, left_thumb the thumb while off, right_thumb while on
 * (thumb when neither is given); padding_inside is the room between the track and the thumb.
 */
class CurrencySwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    private var leftThumb: Drawable? = null
    private var rightThumb: Drawable? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CurrencySwitch)
        a.getDrawable(R.styleable.CurrencySwitch_frame_background)?.let { trackDrawable = it }
        val thumb = a.getDrawable(R.styleable.CurrencySwitch_thumb)
        leftThumb = a.getDrawable(R.styleable.CurrencySwitch_left_thumb) ?: thumb
        rightThumb = a.getDrawable(R.styleable.CurrencySwitch_right_thumb) ?: thumb
        switchPadding = a.getDimensionPixelSize(R.styleable.CurrencySwitch_padding_inside, switchPadding)
        a.recycle()
        updateThumb()
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateThumb()
    }

    private fun updateThumb() {
        // setChecked runs from the super constructor, before the thumbs are read.
        (if (isChecked) rightThumb else leftThumb)?.let { thumbDrawable = it }
    }
}
