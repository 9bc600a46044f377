/*
 * Custom toolbar view that reads its look from XML attributes, then builds its layout and applies
 * those settings once. The init block copies each attribute that is present into a field, recycles
 * the attribute array, inflates the binding into this view and calls updateUI, which is where
 * those fields are read. After construction, the public setters and show methods act directly on
 * the bound views. They override the XML values but do not write back into the fields.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dravilor.app.R
import com.dravilor.app.databinding.KoronaToolbarBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener

class IpakToolbar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<KoronaToolbarBinding>(context, attrs) {

    /**
     * Nullable fields stay null when the XML omits that attribute, and updateUI then leaves the
     * layout's own value in place.
     */
    private var mBackgroundColor: Int? = null
    private var mStatusBarColor: Int? = null
    private var mTitle: String? = null
    private var mToolbarActionButton1: Int? = null
    private var mToolbarActionButton2: Int? = null
    /**
     * Visibility flags default to false, and updateUI only ever makes a button visible from them,
     * so false keeps the layout's own visibility.
     */
    private var mFirstActionButtonVisible: Boolean = false
    private var mSecondActionButtonVisible: Boolean = false
    /**
     * The back button defaults to shown, and unlike the action-button flags, updateUI applies this
     * one both ways.
     */
    private var mBackButtonEnabled: Boolean = true
    private var mTextButtonText: String? = null

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IpakToolbar2,
            0,
            0
        )

        // Indices into R.styleable.IpakToolbar2
        try {
            // Reading only under hasValue keeps a missing attribute as null rather than the
            // fallback. The fallbacks 0 and -1 used below are the values updateUI treats as unset.
            if (typedArray.hasValue(R.styleable.IpakToolbar2_toolbarColor)) {
                mBackgroundColor = typedArray.getColor(
                    R.styleable.IpakToolbar2_toolbarColor,
                    0
                )
            }

            if (typedArray.hasValue(R.styleable.IpakToolbar2_colorStatusBar)) {
                mStatusBarColor = typedArray.getColor(
                    R.styleable.IpakToolbar2_colorStatusBar,
                    0
                )
            }

            if (typedArray.hasValue(R.styleable.IpakToolbar2_title)) {
                mTitle = typedArray.getString(
                    R.styleable.IpakToolbar2_title
                )
            }

            if (typedArray.hasValue(R.styleable.IpakToolbar2_toolbarActionButtonImage1)) {
                mToolbarActionButton1 = typedArray.getResourceId(
                    R.styleable.IpakToolbar2_toolbarActionButtonImage1,
                    -1
                )
            }

            if (typedArray.hasValue(R.styleable.IpakToolbar2_toolbarActionButtonImage2)) {
                mToolbarActionButton2 = typedArray.getResourceId(
                    R.styleable.IpakToolbar2_toolbarActionButtonImage2,
                    -1
                )
            }
            if (typedArray.hasValue(R.styleable.IpakToolbar2_firstActionButtonVisible)) {
                mFirstActionButtonVisible = typedArray.getBoolean(
                    R.styleable.IpakToolbar2_firstActionButtonVisible,
                    false
                )
            }
            if (typedArray.hasValue(R.styleable.IpakToolbar2_secondActionButtonVisible)) {
                mSecondActionButtonVisible = typedArray.getBoolean(
                    R.styleable.IpakToolbar2_secondActionButtonVisible,
                    false
                )
            }
            if (typedArray.hasValue(R.styleable.IpakToolbar2_backButtonEnabled)) {
                mBackButtonEnabled = typedArray.getBoolean(
                    R.styleable.IpakToolbar2_backButtonEnabled,
                    false
                )
            }

            if (typedArray.hasValue(R.styleable.IpakToolbar2_toolbarTextButton)) {
                mTextButtonText = typedArray.getString(
                    R.styleable.IpakToolbar2_toolbarTextButton
                )
            }
        } finally {
            // Recycled in finally so the array is released even if one of the reads throws.
            typedArray.recycle()
        }

        // Inflated with attachToRoot true into this view. This must come before updateUI, which
        // reads binding.
        inflatedBinding = KoronaToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        updateUI()
    }


    private fun updateUI() {

        mBackgroundColor?.let {
            // A color of 0 is skipped, so a fully transparent toolbarColor has no effect and the
            // layout background stays.
            if (it != 0)
                binding.toolbarContainer.setBackgroundColor(it)

        }
        if (mBackButtonEnabled)
            binding.backButton.visible()
        else
            binding.backButton.gone()

        // A resource id of -1, the fallback used when reading, leaves the layout's image
        // unchanged.
        mToolbarActionButton1?.let {
            if (it != -1) {
                binding.toolbarActionButton1.setImageResource(it)
            }
        }

        mToolbarActionButton2?.let {
            if (it != -1) {
                binding.toolbarActionButton2.setImageResource(it)
            }
        }
        if (mFirstActionButtonVisible)
            binding.toolbarActionButton1.visible()

        if (mSecondActionButtonVisible)
            binding.toolbarActionButton2.visible()

        // A missing title clears the text to empty instead of keeping any title set in the layout.
        if (mTitle != null) {
            binding.zkToolbarTitle.text = mTitle
        } else {
            binding.zkToolbarTitle.text = ""
        }
        // Null or empty text leaves the text button's layout text as is.
        if (!mTextButtonText.isNullOrEmpty())
            binding.textButton.text = mTextButtonText
    }


    fun setTitle(title: String) {
        binding.zkToolbarTitle.text = title
    }

    /**
     * The setter is renamed for the JVM because its default name setTitle would clash with the
     * setTitle(String) function above. Both paths write the same view.
     */
    var title: String
        get() = binding.zkToolbarTitle.text.toString()
        @JvmName("updateTitle") set(value) = setTitle(value)


    /**
     * The wrapped listener is always called with a null view, so callers must not rely on the
     * argument.
     */
    fun setFirstButtonClickListener(listener: View.OnClickListener) {
        binding.toolbarActionButton1.setOnSingleClickListener {
            listener.onClick(null)
        }
    }


    /**
     * Same null-view contract as setFirstButtonClickListener.
     */
    fun setSecondButtonCLickListener(listener: View.OnClickListener) {
        binding.toolbarActionButton2.setOnSingleClickListener {
            listener.onClick(null)
        }
    }


    fun showToolbarActionButton1(show: Boolean) {
        if (show)
            binding.toolbarActionButton1.visible()
        else
            binding.toolbarActionButton1.gone()
    }

    fun showToolbarActionButton2(show: Boolean) {
        if (show)
            binding.toolbarActionButton2.visible()
        else
            binding.toolbarActionButton2.gone()
    }


    fun setFirstButtonImage(resId: Int) {
        binding.toolbarActionButton1.setImageResource(resId)
    }


    fun setSecondButtonImage(resId: Int) {
        binding.toolbarActionButton2.setImageResource(resId)
    }


    /**
     * Uses a plain click listener that receives the real view. It also forces the back button
     * visible, even if backButtonEnabled was false in XML.
     */
    fun setOnBackPressed(l: View.OnClickListener) {
        binding.backButton.setOnClickListener(l)
        binding.backButton.visible()
    }


    fun showBackButton(isShow: Boolean) {
        if (isShow)
            binding.backButton.visible()
        else
            binding.backButton.gone()
    }

    /**
     * Same null-view contract as the action-button listeners.
     */
    fun setToolbarTextButtonClickListener(listener: View.OnClickListener) {
        binding.textButton.setOnSingleClickListener {
            listener.onClick(null)
        }
    }

    fun showTextButton(show: Boolean) {
        binding.textButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}
