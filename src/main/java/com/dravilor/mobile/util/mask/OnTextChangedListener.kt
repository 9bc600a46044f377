/*
 * Callback receiving an EditText together with its current text after a change.
 */
package com.dravilor.mobile.util.mask

import android.widget.EditText

interface OnTextChangedListener {
    fun onChange(edittext: EditText, text: String)
}
