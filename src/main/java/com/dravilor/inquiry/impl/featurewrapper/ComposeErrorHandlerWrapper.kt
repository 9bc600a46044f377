/*
 * Wraps an error handler manager together with a fragment manager and context, so Compose code can
 * show an error from just a Throwable and an optional click callback.
 */
package com.dravilor.inquiry.impl.featurewrapper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dravilor.error_handler.api.ErrorHandlerManager

class ComposeErrorHandlerWrapper(
    val errorHandlerManager: ErrorHandlerManager,
    val supportFragmentManager: FragmentManager,
    val context: Context,
) {
    fun showError(
        error: Throwable,
        clickListener: (() -> Unit)? = null,
    ) {
        errorHandlerManager.showError(
            error = error,
            fragmentManager = supportFragmentManager,
            activityContext = context,
            clickListener = clickListener,
        )
    }
}
