package com.dravilor.mobile.feature_card_list_dialog.impl.wrapper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dravilor.error_handler.api.ErrorHandlerManager

/**
 * Wrapper class for using [ErrorHandlerManager] method by passing it only error [Throwable] with optional clickListener without
 * necessity of instantiating and passing [FragmentManager] and [Context]
 */
class ComposeErrorHandlerWrapper(
    private val errorHandlerManager: ErrorHandlerManager,
    private val supportFragmentManager: FragmentManager,
    private val context: Context
) {

    /**
     * Uses the fragment manager and context captured at construction. clickListener stays null
     * unless a caller passes one.
     */
    fun showError(
        error: Throwable,
        clickListener: (() -> Unit)? = null
    ) {
        errorHandlerManager.showError(
            error,
            supportFragmentManager,
            context,
            clickListener
        )
    }
}
