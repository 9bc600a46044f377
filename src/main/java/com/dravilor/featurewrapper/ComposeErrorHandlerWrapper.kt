/*
 * Bundles an ErrorHandlerManager with a FragmentManager and a Context, so a caller shows an error
 * by passing only the Throwable and an optional click listener.
 */
package com.dravilor.featurewrapper

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dravilor.error_handler.api.ErrorHandlerManager

class ComposeErrorHandlerWrapper(
    val errorHandlerManager: ErrorHandlerManager,
    val supportFragmentManager: FragmentManager,
    val context: Context,
) {
    fun showError(error: Throwable, clickListener: (() -> Unit)? = null) {
        errorHandlerManager.showError(error, supportFragmentManager, context, clickListener)
    }
}
