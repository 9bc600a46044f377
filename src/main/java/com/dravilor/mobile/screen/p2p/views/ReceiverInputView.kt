/*
 * A compound input widget that inflates a layout holding a label, a text field, a clear button and
 * a receiver-name line. At construction it reads the label and hint from XML attributes and adds a
 * watcher that shows the clear button only while the field has text. Callers then change the field
 * through a lambda, attach the clear button's click action, and set the receiver name in green or
 * in red for an error.
 */
package com.dravilor.mobile.screen.p2p.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dravilor.app.R
import com.dravilor.app.databinding.ReceiverInputBinding

class ReceiverInputView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true places the layout's views inside this LinearLayout.
     */
    private val binding = ReceiverInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        configureResources(attrs)
        configureClearButton()
    }

    private fun configureResources(attrs: AttributeSet) {
        // The styled attributes are recycled in the finally block, even if reading a value throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ReceiverInputView, 0, 0)

        try {
            binding.label.text = attributes.getString(R.styleable.ReceiverInputView_labelText)
            binding.editText.hint = attributes.getString(R.styleable.ReceiverInputView_android_hint)
        } finally {
            attributes.recycle()
        }
    }

    private fun configureClearButton() {
        configureEditText {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The button is hidden with GONE when the text is null or empty, so it takes
                    // no space.
                    binding.ipakInputClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
        }
    }

    /**
     * The lambda runs with the EditText as its receiver, so a call like configureEditText {
     * inputType = ... } acts on the field directly.
     */
    fun configureEditText(configuration: EditText.() -> Unit) {
        configuration(binding.editText)
    }

    fun setReceiverName(receiver: String?, withError: Boolean = false) {
        binding.receiverName.run {
            // A null or empty name hides the line, and the text is still assigned.
            visibility = if (receiver.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = receiver
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (withError) com.dravilor.mobile.R.color.red_new else com.dravilor.mobile.R.color.textColorGreen
                )
            )
        }
    }

    /**
     * The click only forwards the view to the callback, so the callback decides what clearing
     * does.
     */
    fun setClearButtonClickListener(onClick: (View) -> Unit) =
        binding.ipakInputClear.setOnClickListener { onClick(it) }
}
