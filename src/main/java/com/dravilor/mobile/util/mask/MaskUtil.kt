package com.dravilor.mobile.util.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.dravilor.mobile.util.TextUtil

/**
 * Input masks for the app's text fields: a fixed-format mask (e.g. "[00]/[00]") and the amount mask
 * that groups thousands with spaces while it is typed, keeping a point and up to two tiyin digits.
 */
class MaskUtil {

    fun getMaskedTextChangedListener(mask: String, editText: EditText): MaskedTextChangedListener =
        MaskedTextChangedListener(mask, editText, null)

    fun getThousandsMask(editText: EditText): TextWatcher = object : TextWatcher {
        private val textUtil = TextUtil()
        private var busy = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (busy || editable == null) return
            val text = editable.toString()
            val formatted = textUtil.thousandSeparatedText(text, true)
            if (formatted == text) return
            // The caret keeps its distance from the end, so typing in the middle stays in place.
            val fromEnd = text.length - editText.selectionEnd.coerceIn(0, text.length)
            busy = true
            editable.replace(0, editable.length, formatted)
            busy = false
            editText.setSelection((formatted.length - fromEnd).coerceIn(0, editText.text.length))
        }
    }
}
