/*
 * Bundles an ErrorHandlerManager with the fragment manager and context it needs, so Compose code
 * can show an error from just the throwable.
 */
package com.dravilor.other.impl.utils

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dravilor.error_handler.api.ErrorHandlerManager

class ComposeOtherErrorHandlerWrapper(val errorHandlerManager: ErrorHandlerManager, val supportFragmentManager: FragmentManager, val context: Context) {
    fun showError(error: Throwable, clickListener: (() -> Unit)? = null) {
        // The optional click listener is passed through as is and is null by default.
        errorHandlerManager.showError(error, supportFragmentManager, context, clickListener)
    }
}
