/*
 * Button-style view showing one label, taken from the actionButtonText attribute or from setText,
 * with a settable text color. init injects, reads the attribute, inflates the binding, and only
 * then applies the label.
 */
package com.dravilor.mobile.view.actionbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakActionButtonBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector

class IpakActionButton(context: Context, attrs: AttributeSet? = null) : BaseBindingCustomView<IpakActionButtonBinding>(context, attrs) {

    private var mText: String = ""

    init {
        Injector.appComponent.inject(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IpakActionButton, 0, 0)

        try {
            if (typedArray.hasValue(R.styleable.IpakActionButton_actionButtonText)) {
                mText = typedArray.getString(R.styleable.IpakActionButton_actionButtonText).toString()
            }

        } finally {
            typedArray.recycle()
        }
        val view = IpakActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
        setInflatedBinding(view)
        // Text from XML is shown with its own casing; an empty value keeps the layout's default
        // text.
        if (mText.isNotEmpty()) binding.actionButtonText.text = mText
    }

    /**
     * mText keeps the caller's casing and only the display is uppercased, so "pay" shows as "PAY".
     */
    fun setText(text: String) {
        mText = text
        binding.actionButtonText.text = text.uppercase()
    }

    fun setTextColor(color: Int) {
        binding.actionButtonText.setTextColor(color)
    }
}
