/*
 * A wrapper around an inner button and a loader, whose disabled look is chosen by an enable type
 * attribute. init reads the enabled flag, label, enable type, background and text colors from the
 * IpakButton2 styleable, inflates and attaches the binding, then calls updateUI. updateUI sets the
 * label and calls enable or disable, which either fade the inner button's alpha or swap its
 * background tint. setEnabled and showButtonLoader go back through enable and disable, and clicks
 * are taken by the inner button through a single-click helper.
 */
package com.dravilor.mobile.view.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakButton2Binding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener

class IpakButton2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : BaseBindingCustomView<IpakButton2Binding>(context, attributeSet) {
    /**
     * Values of the enable_type attribute: 0 switches background tints, 1 switches alpha.
     */
    var ENABLE_BY_COLOR = 0
        private set
    val ENABLE_BY_ALPHA = 1

    /**
     * The button starts disabled when the attribute is absent.
     */
    private var mIsEnabled: Boolean = false
    private var mButtonName: String? = null
    private var mEnableType: Int = ENABLE_BY_COLOR
    private var mBackgroundColor: Int? = null
    private var mTextColor: Int? = null

    init {
        val attArr =
            context.obtainStyledAttributes(attributeSet, R.styleable.IpakButton2, 0, 0)
        try {
            if (attArr.hasValue(R.styleable.IpakButton2_isEnabled)) {
                mIsEnabled = attArr.getBoolean(R.styleable.IpakButton2_isEnabled, false)
            }

            if (attArr.hasValue(R.styleable.IpakButton2_name)) {
                mButtonName = attArr.getString(R.styleable.IpakButton2_name)
            }

            if (attArr.hasValue(R.styleable.IpakButton2_enable_type)) {
                mEnableType = attArr.getInt(
                    R.styleable.IpakButton2_enable_type,
                    ENABLE_BY_COLOR
                )
            }
            if (attArr.hasValue(R.styleable.IpakButton2_buttonBackground)) {
                // Read as a color value, not a resource id, so it is applied directly as a tint.
                mBackgroundColor = attArr.getColor(
                    R.styleable.IpakButton2_buttonBackground,
                    ResourcesCompat.getColor(resources, com.dravilor.mobile.R.color.in_done, null)
                )

            }
            if (attArr.hasValue(R.styleable.IpakButton2_buttonTextColor)) {
                mTextColor = attArr.getColor(
                    R.styleable.IpakButton2_buttonTextColor,
                    ResourcesCompat.getColor(resources, com.dravilor.mobile.R.color.white, null)
                )

            }

        } finally {
            attArr.recycle()
        }

        val inflatedBinding = IpakButton2Binding.inflate(
            LayoutInflater.from(context), this, true
        )
        setInflatedBinding(inflatedBinding)
        updateUI()
    }

    private fun updateUI() {
        with(binding.ipakButton) {
            text = mButtonName ?: ""
            if (mIsEnabled) enable() else disable()
            // Applied after enable or disable, so at startup a custom background and text color
            // replace the disabled colors too.
            mBackgroundColor?.let {
                binding.ipakButton.backgroundTintList = ColorStateList.valueOf(it)
            }
            mTextColor?.let {
                binding.ipakButton.setTextColor(it)
            }
        }
    }

    fun enable() {
        // The attribute color is a real color value; otherwise white is looked up as a resource
        // through setTextColor.
        mTextColor?.let {
            binding.ipakButton.setTextColor(it)
        } ?: run {
            setTextColor(com.dravilor.mobile.R.color.white)
        }
        // The alpha type always uses the accent tint and ignores mBackgroundColor; the color type
        // prefers mBackgroundColor and falls back to the accent.
        if (mEnableType == ENABLE_BY_ALPHA) {
            binding.ipakButton.also {
                it.isEnabled = true
                it.alpha = 1f
            }
            changeBackgroundColor(com.dravilor.mobile.R.color.colorAccent)
        } else {
            binding.ipakButton.isEnabled = true
            mBackgroundColor?.let {
                binding.ipakButton.backgroundTintList = ColorStateList.valueOf(it)
            } ?: run {
                changeBackgroundColor(com.dravilor.mobile.R.color.colorAccent)
            }
        }
    }


    fun disable() {

        // The hint color is applied whether or not a text color attribute was given.
        setTextColor(com.dravilor.mobile.R.color.textColorHint)
        if (mEnableType == ENABLE_BY_ALPHA) {
            binding.ipakButton.also {
                it.isEnabled = false
                // Half transparent while disabled; enable restores alpha 1.
                it.alpha = 0.5f
            }
            changeBackgroundColor(com.dravilor.mobile.R.color.colorAccent)
        } else {
            binding.ipakButton.isEnabled = false
            changeBackgroundColor(com.dravilor.mobile.R.color.buttonDisableColor)
        }
    }

    /** The screens switch the button through isEnabled: the inner button that takes the press follows it. */
    override fun setEnabled(enabled: Boolean) {
        // super keeps the outer view's own flag in step before the inner button is restyled.
        super.setEnabled(enabled)
        if (enabled) enable() else disable()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The listener goes on the inner button, not on this view, and receives the inner button
        // as the clicked view. A null listener still installs a handler that does nothing.
        binding.ipakButton.setOnSingleClickListener {
            l?.onClick(binding.ipakButton)
        }
    }

    fun setButtonText(text: String) {
        mButtonName = text
        // mButtonName is the label that showButtonLoader(false) restores after the loader has
        // blanked the text.
        binding.ipakButton.text = text
    }

    /** Property form of [setButtonText] that some screens assign. */
    var text: String?
        get() = mButtonName
        set(value) = setButtonText(value.orEmpty())

    fun setLoading(loading: Boolean) = showButtonLoader(loading)

    fun setButtonTextSize(textSize: Float) {
        // TextView.textSize takes scaled sp units, not pixels.
        binding.ipakButton.textSize = textSize
    }

    fun setButtonBackgroundColor(color: Int) {
        // Expects a color resource id; the next enable or disable call overwrites this tint.
        changeBackgroundColor(color)
    }

    private fun changeBackgroundColor(color: Int) {
        binding.ipakButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun setTextColor(color: Int) {
        // color is a resource id resolved through ContextCompat.getColor, not a color value.
        binding.ipakButton.setTextColor(ContextCompat.getColor(context, color))
    }

    fun showButtonLoader(visible: Boolean) {
        if (visible) {
            // Disables first, then blanks the label so only the loader shows on the greyed button.
            disable()
            binding.ipakButton.text = ""
            binding.buttonLoader.visible()
        } else {
            // enable runs regardless of the state before loading, so hiding the loader always
            // leaves the button enabled.
            enable()
            binding.ipakButton.text = mButtonName
            binding.buttonLoader.gone()
        }
    }
}
