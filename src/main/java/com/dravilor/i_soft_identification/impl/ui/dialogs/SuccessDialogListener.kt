/*
 * Declares one callback, onDismissCall, which takes no arguments and returns nothing.
 */
package com.dravilor.i_soft_identification.impl.ui.dialogs

interface SuccessDialogListener {
    fun onDismissCall()
}
