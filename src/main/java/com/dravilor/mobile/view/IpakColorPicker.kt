/*
 * Shows a titled row of rounded color swatches and reports the one the user taps. XML attributes
 * give the title and the starting enabled state. setColorOptions supplies the color strings and a
 * preselected one. Any change to the options, the selection or the enabled state rebuilds the
 * whole row through updateColors. Each swatch is an ImageView tagged with its color string, and a
 * tap reads that tag back as the selection. While disabled, the swatches and title are drawn
 * faded, taps are ignored and getSelectedColor returns null.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakColorPickerBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.listener.IpakResultListener
import com.dravilor.mobile.util.DimenUtil
import javax.inject.Inject

class IpakColorPicker constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakColorPickerBinding>(context, attrs) {

    private var mColorPickedListener: IpakResultListener? = null
    private var mTitle = ""
    private var mColorOptions: ArrayList<String> = ArrayList()
    private var mSelectedColor: String? = null
    private var isPickerEnabled = false

    @Inject
    lateinit var dimenUtil: DimenUtil

    init {
        // Injection runs first because dimenUtil is lateinit and every swatch size and radius
        // depends on it.
        Injector.appComponent.inject(this)

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.IpakColorPicker,
            0, 0
        )

        try {
            if (a.hasValue(R.styleable.IpakColorPicker_pickerTitle)) {
                mTitle = a.getString(R.styleable.IpakColorPicker_pickerTitle).toString()
            }

            isPickerEnabled = a.getBoolean(R.styleable.IpakColorPicker_pickerEnabled, false)
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            a.recycle()
        }


        // Passing this as the parent attaches the layout here, and the binding must be stored
        // before updateColors can use it.
        val binding = IpakColorPickerBinding.inflate(LayoutInflater.from(context), this)
        setInflatedBinding(binding)

        if (mTitle.isNotEmpty()) {
            binding.colorPickerTitle.text = mTitle.uppercase(java.util.Locale.getDefault())
        }
    }

    /**
     * A tick appears only on an option string exactly equal to preselectedColor; null leaves every
     * swatch unticked.
     */
    fun setColorOptions(colorOptions: ArrayList<String>, preselectedColor: String?) {
        mColorOptions = colorOptions
        mSelectedColor = preselectedColor
        updateColors()
    }

    private fun updateColors() {
        // Clearing first stops repeated calls from stacking duplicate swatches, so the row always
        // mirrors mColorOptions.
        binding.colorPickerOptionsContainer.removeAllViews()

        if (isPickerEnabled) {
            binding.colorPickerTitle.setTextColor(Color.parseColor("#464d56"))
        } else {
            binding.colorPickerTitle.setTextColor(Color.parseColor("#2f464d56"))
        }

        for ((optionsItemPosition, optionsItem) in mColorOptions.withIndex()) {
            addColorOption(optionsItem, optionsItemPosition)
        }
    }

    private fun addColorOption(colorOption: String, index: Int) {
        val option = ImageView(context)
        option.background = getOptionBackground(colorOption)
        option.tag = colorOption
        binding.colorPickerOptionsContainer.addView(option)
        option.layoutParams = getOptionLayoutParams(index)
        option.setPadding(
            dimenUtil.dpToPx(12F).toInt(),
            dimenUtil.dpToPx(7F).toInt(),
            dimenUtil.dpToPx(12F).toInt(),
            dimenUtil.dpToPx(7F).toInt()
        )
        option.setImageResource(R.drawable.add_card_tick_white)

        // MULTIPLY by opaque white leaves the tick unchanged, while a zero-alpha colour multiplies
        // its alpha to zero and hides it.
        if (isPickerEnabled && mSelectedColor != null && colorOption == mSelectedColor) {
            option.setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);
        } else {
            option.setColorFilter(Color.parseColor("#00FFFFFF"), PorterDuff.Mode.MULTIPLY);
        }

        option.requestLayout()
        // The listener is called before the rebuild, which then moves the tick to the tapped
        // swatch.
        option.setOnClickListener {
            if (!isPickerEnabled) return@setOnClickListener
            mSelectedColor = option.tag.toString()
            mColorPickedListener?.onResult(option.tag.toString())
            updateColors()
        }
    }

    private fun getOptionBackground(colorOption: String): ShapeDrawable {
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.shape = RoundRectShape(
            floatArrayOf(
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F),
                dimenUtil.dpToPx(13F)

            ), null, null
        )

        if (isPickerEnabled) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            shapeDrawable.paint.color = Color.parseColor(colorOption)
        } else {
            // For #1a2b3c this yields #2f1a2b3c, placing 2f in the alpha byte; an eight-digit
            // option would become ten digits and make parseColor throw.
            shapeDrawable.paint.color = Color.parseColor("#2f" + colorOption.replace("#", ""))
        }

        return shapeDrawable
    }

    private fun getOptionLayoutParams(index: Int): LinearLayout.LayoutParams {
        // The equal weight of 1 with wrap-content width splits the row's spare width evenly, and
        // each swatch is 22 dp tall.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dimenUtil.dpToPx(22F).toInt(),
            1F
        )

        // every option except the last one is spaced from the next
        if (index != mColorOptions.size - 1) {
            // The last-index check reads mColorOptions, so index must come from iterating that
            // same list.
            params.rightMargin = dimenUtil.dpToPx(11F).toInt()
        }

        return params
    }

    fun setColorPickedListener(listener: IpakResultListener) {
        mColorPickedListener = listener
    }

    fun getSelectedColor(): String? {
        // The stored choice is kept while disabled, so it is reported again once the picker is
        // enabled.
        if (isPickerEnabled) {
            return mSelectedColor
        }

        return null
    }

    fun enable(isEnabled: Boolean) {
        isPickerEnabled = isEnabled

        // A rebuild is needed because the enabled state decides the swatch colours, the title
        // colour and the tick visibility.
        updateColors()
    }
}
