package com.dravilor.pdfviewer.impl.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dravilor.error_handler.api.ErrorHandlerManager

/**
 * Binds the fragment manager and activity once so screens pass only the error.
 */
class ComposeErrorHandlerWrapper(
    val errorHandlerManager: ErrorHandlerManager,
    val fragmentManager: FragmentManager,
    val activity: FragmentActivity,
) {
    fun showError(error: Throwable, clickListener: (() -> Unit)? = null) {
        errorHandlerManager.showError(error, fragmentManager, activity, clickListener)
    }
}
