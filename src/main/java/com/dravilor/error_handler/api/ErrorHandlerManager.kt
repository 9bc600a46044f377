/*
 * A contract with two entry points for presenting a Throwable, given a FragmentManager and an
 * activity Context. Only showError accepts an optional click callback. Both default cancelable to
 * true.
 */
package com.dravilor.error_handler.api

import android.content.Context
import androidx.fragment.app.FragmentManager

interface ErrorHandlerManager {
    fun showError(
        error: Throwable,
        fragmentManager: FragmentManager,
        activityContext: Context,
        clickListener: (() -> Unit)? = null,
        cancelable: Boolean = true
    )

    fun showErrorStateWithoutDialog(
        error: Throwable,
        fragmentManager: FragmentManager,
        activityContext: Context,
        cancelable: Boolean = true
    )
}
