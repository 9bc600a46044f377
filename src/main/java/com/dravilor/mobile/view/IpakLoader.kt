/*
 * A full-screen loading overlay configured from XML attributes for message, background alpha and
 * initial hidden state. `init` reads the attributes, inflates the binding, and applies the
 * attributes through `updateUI`. After that, `show` changes visibility and the message at runtime.
 * The constructor needs a non-null `AttributeSet`, so the view is built from a layout.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dravilor.app.R
import com.dravilor.app.databinding.FullScreenLoaderBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible

class IpakLoader(context: Context, attributeSet: AttributeSet) :
    BaseBindingCustomView<FullScreenLoaderBinding>(context, attributeSet) {

    private var mMessage: String? = null
    private var mBackgroundAlpha = 1f
    /**
     * Hidden by default unless the `isHidden` attribute says otherwise.
     */
    private var mIsHidden = true

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.IpakLoader, 0, 0).apply {
            try {
                // Each `hasValue` check keeps the field's default when the attribute is missing
                // from the layout.
                if (hasValue(R.styleable.IpakLoader_loadingMessage)) {
                    mMessage = getString(R.styleable.IpakLoader_loadingMessage)
                }
                if (hasValue(R.styleable.IpakLoader_backgroundAlpha)) {
                    mBackgroundAlpha = getFloat(R.styleable.IpakLoader_backgroundAlpha, 1f)
                }
                if (hasValue(R.styleable.IpakLoader_isHidden)) {
                    mIsHidden = getBoolean(R.styleable.IpakLoader_isHidden, true)
                }
            } finally {
                // In `finally` so the `TypedArray` is recycled even if reading an attribute
                // throws.
                recycle()
            }
        }
        val binding = FullScreenLoaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setInflatedBinding(binding)
        updateUI()
    }

    private fun updateUI() {
        if (mIsHidden) this.binding.root.gone()
        else this.binding.root.visible()
        if (mMessage != null) {
            binding.loadingDescriptionTextView.text = mMessage
        } else {
            // With no message attribute, the description stays gone until `show` is called with a
            // message.
            binding.loadingDescriptionTextView.gone()
        }
        binding.backgroundView.alpha = mBackgroundAlpha
    }

    fun show(show: Boolean, message: String? = null) {
        if (show) {
            binding.root.visible()
        } else {
            binding.root.gone()
        }
        // A null message leaves the previous text and the description's visibility as they were. A
        // non-null message is set and shown even when `show` is false.
        if (message != null) {
            binding.loadingDescriptionTextView.text = message
            binding.loadingDescriptionTextView.visible()
        }
    }
}
