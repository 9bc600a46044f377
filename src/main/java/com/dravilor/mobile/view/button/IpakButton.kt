/*
 * A custom button whose look comes from XML attributes and a few setters. init injects the helper
 * utilities, reads text, color, enabled state, left drawable, gravity and text size from the
 * IpakButton styleable, inflates the binding and calls updateUI. updateUI maps the stored color
 * and enabled flag onto background, text color, size, padding and typeface. enable reruns
 * updateUI, setInProgress shows or hides the spinner, and the click listener wrapper drops clicks
 * while the button is disabled or in progress.
 */
package com.dravilor.mobile.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakButtonBinding
import com.dravilor.mobile.app.Constants.IPAK_BUTTON_COLOR_GREEN
import com.dravilor.mobile.app.Constants.IPAK_BUTTON_COLOR_TRANSPARENT_GREEN
import com.dravilor.mobile.app.Constants.IPAK_BUTTON_COLOR_TRANSPARENT_GREY
import com.dravilor.mobile.app.Constants.IPAK_BUTTON_COLOR_TRANSPARENT_WHITE
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TypefaceUtil
import javax.inject.Inject

class IpakButton @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakButtonBinding>(context, attrs) {

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    private var mText: String = ""
    private var mInProgress = false
    private var mColor = IPAK_BUTTON_COLOR_GREEN
    private var mGravity = Gravity.CENTER
    private var mEnabled: Boolean = true

    private var mDrawableLeft: String? = null
    private var mTextSize: Int? = null

    init {
        // Must run first: dimenUtil supplies the text size default below, and resUtil and
        // typefaceUtil are used in updateUI, so reading these lateinit fields before injection
        // would throw.
        Injector.appComponent.inject(this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.IpakButton, 0, 0)
        try {
            if (array.hasValue(R.styleable.IpakButton_buttonText)) {
                mText = array.getString(R.styleable.IpakButton_buttonText).toString()
            }

            if (array.hasValue(R.styleable.IpakButton_buttonColor)) {
                mColor = array.getInt(R.styleable.IpakButton_buttonColor, IPAK_BUTTON_COLOR_GREEN)
            }

            if (array.hasValue(R.styleable.IpakButton_android_enabled)) {
                mEnabled = array.getBoolean(R.styleable.IpakButton_android_enabled, true)
            }

            if (array.hasValue(R.styleable.IpakButton_android_drawableLeft)) {
                // Kept as a name string and turned into a resource id by resUtil.getResId each
                // time updateUI runs.
                mDrawableLeft = array.getString(R.styleable.IpakButton_android_drawableLeft)
            }

            if (array.hasValue(R.styleable.IpakButton_android_gravity)) {
                mGravity = array.getInt(R.styleable.IpakButton_android_gravity, Gravity.CENTER)
            }

            if (array.hasValue(R.styleable.IpakButton_android_textSize)) {
                // getDimensionPixelSize converts the sp or dp value to whole pixels. The field
                // stays null when the attribute is absent, and updateUI then leaves the size to
                // the layout or the color branch.
                mTextSize =
                    array.getDimensionPixelSize(
                        R.styleable.IpakButton_android_textSize,
                        dimenUtil.spToPx(18)
                    )
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            array.recycle()
        }

        val inflatedBinding = IpakButtonBinding.inflate(LayoutInflater.from(context), this)
        setInflatedBinding(inflatedBinding)

        // An empty value leaves whatever text the layout itself gives buttonText.
        if (mText.isNotEmpty()) {
            binding.buttonText.run {
                text = mText
            }

        }

        // Runs after setInflatedBinding because updateUI reads binding.
        updateUI()
    }

    /**
     * Update button UI based on its type
     */
    private fun updateUI() {
        val viewBinding = binding
        // Other values leave the layout's own background.
        when (mColor) {
            IPAK_BUTTON_COLOR_GREEN -> viewBinding.buttonContainer.setBackgroundResource(
                com.dravilor.mobile.R.drawable.button_green
            )
            IPAK_BUTTON_COLOR_TRANSPARENT_WHITE -> viewBinding.buttonContainer.setBackgroundResource(
                com.dravilor.mobile.R.drawable.button_transparent_white
            )
            IPAK_BUTTON_COLOR_TRANSPARENT_GREEN -> viewBinding.buttonContainer.setBackgroundResource(
                com.dravilor.mobile.R.drawable.button_transparent_green
            )
            IPAK_BUTTON_COLOR_TRANSPARENT_GREY -> viewBinding.buttonContainer.setBackgroundResource(
                com.dravilor.mobile.R.drawable.button_transparent_grey
            )
        }

        // Set on every updateUI call, for every color, so the container's own enabled flag always
        // matches mEnabled.
        viewBinding.buttonContainer.isEnabled = mEnabled
        // A disabled button gets whiteInactive text for every color. The 14sp size, 8dp padding
        // and regular typeface for the transparent green and grey colors are applied only while
        // enabled.
        if (!mEnabled) {
            viewBinding.buttonText.setTextColor(
                resUtil.getColor(
                    resources,
                    com.dravilor.mobile.R.color.whiteInactive
                )
            )
        } else {
            when (mColor) {
                IPAK_BUTTON_COLOR_TRANSPARENT_GREY -> {
                    viewBinding.buttonText.setTextColor(Color.parseColor("#464d56"))
                    viewBinding.buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    dimenUtil.setViewPaddingInDp(viewBinding.buttonContainer, 8)
                    typefaceUtil.setRegularTypeFace(viewBinding.buttonText)
                }
                IPAK_BUTTON_COLOR_TRANSPARENT_GREEN -> {
                    viewBinding.buttonText.setTextColor(Color.parseColor("#24aa7b"))
                    viewBinding.buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    dimenUtil.setViewPaddingInDp(viewBinding.buttonContainer, 8)
                    typefaceUtil.setRegularTypeFace(viewBinding.buttonText)
                }
                else -> {
                    // Green, and any color value that matches none of the constants, gets white
                    // text.
                    viewBinding.buttonText.setTextColor(
                        resUtil.getColor(
                            resources,
                            com.dravilor.mobile.R.color.white
                        )
                    )
                }
            }
        }
        // mDrawableLeft is set only from the attribute, so every updateUI call, including each
        // enable(), reapplies it and replaces a drawable set through setLeftDrawable.
        if (mDrawableLeft != null) {
            viewBinding.buttonText.setCompoundDrawablesWithIntrinsicBounds(
                resUtil.getResId(mDrawableLeft!!),
                0,
                0,
                0
            )
        }
        viewBinding.buttonText.gravity = mGravity

        // Applied last, so an explicit text size attribute overrides the 14sp set for the
        // transparent green and grey colors.
        mTextSize?.let {
            viewBinding.buttonText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.toFloat()
            )
        }
    }

    /**
     * Enable or disable button
     * @param enable to enable/disable
     */
    fun enable(enable: Boolean) {
        // Reruns all of updateUI, so background, text color, drawable, gravity and explicit text
        // size are reapplied as well. Text size, padding and typeface set earlier in an enabled
        // state are not undone when disabling.
        mEnabled = enable
        updateUI()
    }

    /**
     * Show/hide progress.
     * @param isInProgress is button in progress state
     */
    fun setInProgress(isInProgress: Boolean) {
        // Stored so the click wrapper in setOnClickListener can drop clicks while the spinner is
        // shown.
        mInProgress = isInProgress
        with(binding) {
            // Flat buttons (transparent green and grey) get a green spinner. A failure while
            // tinting is ignored, so the visibility below is still updated.
            if (mColor == IPAK_BUTTON_COLOR_TRANSPARENT_GREEN || mColor == IPAK_BUTTON_COLOR_TRANSPARENT_GREY) {
                try {
                    //change progressbar color if button is flat
                    buttonProgress.indeterminateDrawable.setColorFilter(
                        Color.parseColor("#24aa7b"),
                        PorterDuff.Mode.MULTIPLY
                    )
                } catch (e: Exception) {
                }
            }
            with(buttonProgress) {
                visibility = if (mInProgress) VISIBLE else GONE
            }
        }
    }

    /**
     * @param text set button text
     */
    fun setText(text: String) {
        mText = text
        // mText is what the text property returns; addButtonText appends to the view without
        // changing it.
        binding.buttonText.text = mText
    }

    var text: String
        get() = mText
        /**
         * The JvmName keeps this setter from clashing on the JVM with the setText(String) method
         * above, which has the same signature.
         */
        @JvmName("assignText") set(value) = setText(value)
    
    /**
     * @return value, whether button is enabled
     */
    override fun isEnabled(): Boolean {
        // Reports mEnabled rather than the View's own flag; enable() changes only mEnabled and the
        // inner container, so the View-level enabled state is left as it was.
        return mEnabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The lambda reads mEnabled and mInProgress on each click, not at registration, and passes
        // this button as the clicked view. Passing null still installs a handler that does
        // nothing.
        super.setOnClickListener {
            if (mEnabled && !mInProgress && listener != null) {
                listener.onClick(this)
            }
        }
    }



    /**
     * Add additional text to button
     */
    fun addButtonText(text: String) {
        // Each call adds another line, so repeated calls accumulate below the main text; mText is
        // not updated.
        binding.buttonText.append("\n")
        // Same grey as the transparent grey button's text, with alpha 0xA6 (166/255, about 65%
        // opacity).
        binding.buttonText.append(getColoredString(text, Color.parseColor("#a6464d56")))
    }

    /**
     * Set maximum line for button text
     */
    fun setMaxLines(maxLines: Int) {
        binding.buttonText.maxLines = maxLines
        // Text past maxLines is cut with an ellipsis at the end.
        binding.buttonText.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Color text with specified color
     */
    fun getColoredString(text: CharSequence, color: Int): Spannable {
        // The span covers the whole text, and the exclusive flags keep it from spreading over text
        // later inserted at either end.
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Set left drawable for text
     */
    fun setLeftDrawable(drawableRes: Int) {
        // Takes a drawable resource id; the zeros clear the other three sides. mDrawableLeft is
        // not changed, so a later updateUI can replace this drawable.
        binding.buttonText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }
}
