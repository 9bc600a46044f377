// Stand-in for com.redmadrobot:input-mask-android (not served by any registry here): a TextWatcher that formats an
// EditText's text with a mask (helper/Mask.kt) as it is typed and reports the formatted and the extracted value.
// With affine formats it picks, on each change, the format that rates best for the text (primary first on a tie).
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask

open class MaskedTextChangedListener(
    var primaryFormat: String,
    var affineFormats: List<String> = emptyList(),
    var affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    var autocomplete: Boolean = true,
    private val field: EditText,
    var listener: TextWatcher? = null,
    var valueListener: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    /** Told after each change; implement either form. */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {}

        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String) =
            onTextChanged(maskFilled, extractedValue, formattedValue)
    }

    constructor(format: String, field: EditText, valueListener: ValueListener?) :
        this(format, emptyList(), AffinityCalculationStrategy.WHOLE_STRING, true, field, null, valueListener)

    private var afterText = ""
    private var caretPosition = 0
    private var deletion = false
    private var busy = false

    private fun pickMask(text: String, complete: Boolean): Mask {
        var best = Mask(primaryFormat)
        if (affineFormats.isEmpty()) return best
        var bestAffinity = affinityCalculationStrategy.calculateAffinity(best, text, complete)
        for (format in affineFormats) {
            val mask = Mask(format)
            val affinity = affinityCalculationStrategy.calculateAffinity(mask, text, complete)
            if (affinity > bestAffinity) {
                best = mask
                bestAffinity = affinity
            }
        }
        return best
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!busy) {
            deletion = before > 0 && count == 0
            afterText = s?.toString().orEmpty()
            caretPosition = if (deletion) start else start + count
        }
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (busy || edit == null) return
        busy = true
        val complete = autocomplete && !deletion
        val result = pickMask(afterText, complete).apply(afterText, caretPosition, complete)
        if (edit.toString() != result.formattedText) edit.replace(0, edit.length, result.formattedText)
        field.setSelection(result.caretPosition.coerceIn(0, field.text.length))
        busy = false
        listener?.afterTextChanged(edit)
        valueListener?.onTextChanged(
            result.complete, result.extractedValue, result.formattedText, result.tailPlaceholder
        )
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) {
            val result = pickMask("", true).apply("", 0, true)
            if (result.formattedText.isNotEmpty()) field.setText(result.formattedText)
        }
    }

    companion object {
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener = installOn(editText, primaryFormat, emptyList(), valueListener = valueListener)

        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener {
            val maskedListener = MaskedTextChangedListener(
                primaryFormat, affineFormats, affinityCalculationStrategy, true, editText, null, valueListener
            )
            editText.addTextChangedListener(maskedListener)
            editText.onFocusChangeListener = maskedListener
            return maskedListener
        }
    }
}
