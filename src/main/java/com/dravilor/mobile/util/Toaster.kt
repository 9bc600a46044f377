/*
 * Shows a short toast through the context given at construction, from either plain text or a
 * string resource id.
 */
package com.dravilor.mobile.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

class Toaster(private val context: Context) {

    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
