/*
 * An IpakInput preset with a leading search icon, grey background and search hint.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.dravilor.mobile.R

class IpakSearchInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : IpakInput(context, attrs) {

    init {
        binding.ipakInputText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_search_icon, 0, 0, 0)
        setInputBackground(R.drawable.input_grey)
        binding.ipakInputText.hint = resUtil.getString(R.string.search)
    }

    /**
     * Focuses the inner text field first so it, not just this container, receives focus, then lets
     * the parent handle the request.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        binding.ipakInputText.requestFocus()
        return super.requestFocus(direction, previouslyFocusedRect)
    }
}
