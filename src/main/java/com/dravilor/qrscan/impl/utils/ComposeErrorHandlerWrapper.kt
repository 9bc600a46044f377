/*
 * Binds a fragment manager and context to an error handler manager, so Compose code only passes
 * the error and options.
 */
package com.dravilor.qrscan.impl.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dravilor.error_handler.api.ErrorHandlerManager

class ComposeErrorHandlerWrapper(
    val errorHandlerManager: ErrorHandlerManager,
    val supportFragmentManager: FragmentManager,
    val context: Context
) {
    fun showError(error: Throwable, cancelable: Boolean, clickListener: (() -> Unit)? = null) {
        // Reorders the arguments for the manager, which takes cancelable last; clickListener
        // defaults to null.
        errorHandlerManager.showError(error, supportFragmentManager, context, clickListener, cancelable)
    }
}
