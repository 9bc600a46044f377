/*
 * On each change it strips the mask's fixed characters, lays the rest over the mask and writes the
 * result back.
 */
package com.dravilor.mobile.base.mask

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps an edit text's content laid over the given mask after every change.
 */
class MaskChangedListener(private val mask: Mask) : TextWatcher {

    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // The write-back below fires this callback again, and the flag makes that nested call
        // return at once.
        if (selfChange) return
        val formatted = mask.apply(mask.raw(s.toString()))
        if (formatted != s.toString()) {
            selfChange = true
            s.replace(0, s.length, formatted)
            selfChange = false
        }
    }
}
