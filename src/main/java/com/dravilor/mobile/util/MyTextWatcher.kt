/*
 * Adapts TextWatcher so subclasses implement one callback that receives the full edited text as a
 * String after each change.
 */
package com.dravilor.mobile.util

import android.text.Editable
import android.text.TextWatcher

abstract class MyTextWatcher() : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) { onTextChanged(editable.toString()) }

    abstract fun onTextChanged(text: String)
}
