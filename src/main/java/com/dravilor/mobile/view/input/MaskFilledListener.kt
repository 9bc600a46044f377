/*
 * Callbacks for a masked field's completion state and text changes.
 */
package com.dravilor.mobile.view.input

interface MaskFilledListener {
	fun onFilled(isFilled: Boolean)
	fun onTextChanged(text: String)
}
