package com.dravilor.core.ktx

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the focused view; does nothing when no view has focus.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides the soft keyboard even when no view has focus, and clears the focus.
 */
fun Activity.forceHideKeyboard() {
    val view = currentFocus ?: window?.decorView ?: View(this)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    currentFocus?.clearFocus()
}
