/*
 * Reads the mask and the slot character from XML attributes once. After that, a text watcher
 * rebuilds the text from rawText through format after every edit.
 */
package com.dravilor.mobile.base.mask.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dravilor.app.R

/**
 * An edit text that lays what is typed over a mask (maskText, e.g. "## ### ## ##"): each maskCharacter is a slot for
 * one typed character, every other mask character is put in between by itself.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null means no masking: rawText returns the text as it is, and format leaves it unchanged.
     */
    var mask: String? = null
    var maskCharacter: Char = '#'
    private var selfChange = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText)
        // Only the attribute's first character is used; an absent or empty value keeps '#'.
        a.getString(R.styleable.MaskEditText_maskCharacter)?.firstOrNull()?.let { maskCharacter = it }
        mask = a.getString(R.styleable.MaskEditText_maskText)
        a.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // The flag is set around the replace below, because that change re-enters this
                // callback.
                if (selfChange) return
                val formatted = format(rawText)
                if (formatted != s.toString()) {
                    selfChange = true
                    s.replace(0, s.length, formatted)
                    selfChange = false
                }
            }
        })
    }

    /** The typed characters without the mask's own ones. */
    val rawText: String
        get() {
            val m = mask ?: return text?.toString().orEmpty()
            // Typed characters equal to any fixed mask character are dropped as well. For example,
            // mask "## ###" with text "12 34" gives raw "1234".
            val fixed = m.filter { it != maskCharacter }.toSet()
            return text?.toString().orEmpty().filter { it !in fixed }
        }

    /**
     * Stops at the first slot that raw no longer fills, so no trailing fixed characters are added
     * and extra raw characters are cut. Mask "## ###" turns "12" into "12", "123" into "12 3" and
     * "1234567" into "12 345".
     */
    private fun format(raw: String): String {
        val m = mask ?: return raw
        val out = StringBuilder()
        var i = 0
        for (c in m) {
            if (i >= raw.length) break
            if (c == maskCharacter) out.append(raw[i++]) else out.append(c)
        }
        return out.toString()
    }
}
