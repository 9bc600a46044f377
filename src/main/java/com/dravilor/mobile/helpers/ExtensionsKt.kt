/*
 * Small helpers for views and strings: keyboard control, debounced clicks, a text-change Flow, and
 * stripping and grouping phone and amount strings for display.
 */
package com.dravilor.mobile.helpers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.requestKeyboardFocus() {
    val imm = this.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Splits on single spaces, so runs of spaces survive as empty words and are joined back unchanged.
 */
fun String.capitalizeWords() = split(" ").map { it.capitalize() }.joinToString(" ")

fun String.getRawValue() = this.replace(" ", "").replace("+", "")

fun String.getOnlyNumbers() = replace("[^0-9]".toRegex(), "")

/**
 * Keeps digits and every dot, so "1 234.50 UZS" becomes "1234.50".
 */
fun String.getOnlyAmount() = replace("[^0-9.]".toRegex(), "")

fun Long?.isNullOrZero() = this == null || this == 0L

/**
 * debounce fires only after debounceTime ms with no further click, so the last click in a burst
 * triggers action. It emits off the main thread, which is why observeOn is needed. The caller owns
 * the returned Disposable.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit): Disposable =
    RxView.clicks(this)
        .debounce(debounceTime, TimeUnit.MILLISECONDS) // prevent duplicate clicks within "debounceTime" millisecond
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { action() }

fun Fragment?.runOnUiThread(action: () -> Unit) {
    // When the fragment is null or not added, the action is dropped.
    if (this != null && this.isAdded) // Fragment is not attached to an Activity return
        activity?.runOnUiThread(action)
}

fun View.showKeyboard() {
    requestFocus()
    val imm: InputMethodManager = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm: InputMethodManager = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend, so it can be called from the watcher callback. Each
            // emission is the full text after the edit.
            trySend(s.toString()).isSuccess
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    // Keeps the flow open until the collector cancels it.
    awaitClose()
}

fun String?.removeSymbolsFromPhoneNumber() = this?.let {
    it.replace(" ", "")
        .replace(")", "")
        .replace("(", "")
        .replace("-", "")
} ?: ""

fun String.formatPhone(): String {
    var phone = this
    phone = "+${phone.replace("+", "")}"
    // With the "+" added, 9 digits give length 10: "123456789" becomes "12 345 67 89".
    if (phone.length in 9..10) {
        return String.format("%s %s %s %s",
            phone.substring(0, 3).replace("+", ""),
            phone.substring(3, 6),
            phone.substring(6, 8),
            phone.substring(8, phone.length)
        )
    }
    // "998901234567" becomes "+998901234567" (length 13), then "+998 90 123 45 67".
    if (phone.length in 12..13) {
        return String.format("%s %s %s %s %s",
            phone.substring(0, 4),
            phone.substring(4, 6),
            phone.substring(6, 9),
            phone.substring(9, 11),
            phone.substring(11, phone.length)
        )
    }
    // Other lengths return the receiver as given, not the "+"-prefixed copy.
    return this
}

fun String.formatPhoneWithPrefix(): String {
    val raw = removeSymbolsFromPhoneNumber().replace("+", "")
    if (raw.startsWith("998") && raw.length == 12) return raw.formatPhone()
    // A 9-digit local number gets "998" prepended: "90 123-45-67" becomes "+998 90 123 45 67".
    // Other inputs come back as the stripped digits.
    if (raw.length == 9) return ("998$raw").formatPhone()
    return raw
}
