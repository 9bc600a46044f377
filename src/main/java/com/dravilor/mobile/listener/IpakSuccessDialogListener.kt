/*
 * Callback invoked when a success dialog is dismissed.
 */
package com.dravilor.mobile.listener

interface IpakSuccessDialogListener {
    fun onDismiss()
}
