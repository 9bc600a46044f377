/*
 * Receives the error dialog's retry and cancel button presses before it closes.
 */
package com.dravilor.i_soft_identification.impl.ui.dialogs

interface SoftIdentificationErrorListener {
    fun onRetryCall()
    fun onCancelClick()
}
